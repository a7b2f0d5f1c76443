/*
 * Binds an agent chat message to a list row: the text with clickable links, a grid of attached
 * images and the agent's avatar. Each full bind marks a SENT message READ and reports it, lays out
 * the images, then shows the avatar from the bitmap cache or starts a coroutine job that loads it.
 * A single tap opens an actions dialog. A long press highlights the row and makes its text
 * selectable until a CHANGE_BACKGROUND payload arrives. The model's uploading flag is set while
 * the avatar loads, and image taps are ignored while it is set; RequestCallback reports the end of
 * the load through changeState.
 */
package com.mellavex.android.adapters.holders.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BindingViewHolder
import app.error.Response
import app.http.listener.ResponseListener
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ImageViewEx
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.briletec.ui.utils.setOnGroupSingleTap
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.CacheManager
import com.briletec.utils.asActivity
import com.briletec.utils.bundle
import com.briletec.utils.launchUI
import com.briletec.utils.set
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatImagesAdapter
import com.mellavex.android.chat.ChatImagesViewModel
import com.mellavex.android.controls.ClickableLinkMovementMethod
import com.mellavex.android.databinding.ItemChatAgentMessageBinding
import com.mellavex.android.decoration.SpanSpacingDecoration
import com.mellavex.android.dialogs.ActionsDialog
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.MessageActionsModel
import com.mellavex.android.model.chat.MessageStatus
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.chat.ChatImagesActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.setSpanSizeLookUpCallback
import kotlinx.coroutines.Deferred

class ChatAgentMessageHolder(
    parent: ViewGroup,
    private val onMessageRead: ((ChatMessageModel) -> Unit)? = null,
    private val showToolbarMessageActions: (ChatMessageModel) -> Unit,
    internal val changeState: (urlPath: String?, isLoading: Boolean, hasError: Boolean) -> Unit,
) : BindingViewHolder<ItemChatAgentMessageBinding>(parent, R.layout.item_chat_agent_message) {

    /**
     * One adapter serves every bind of this holder; each bind that has files replaces its list.
     */
    private val imageAdapter = ChatImagesAdapter(mutableListOf(), ::onImageClicked)
    internal var imageRequest: Deferred<Response<Bitmap>>? = null

    /**
     * Each read builds a new listener. The listener reads the holder's item when it fires, so it
     * reports on whatever message is bound at that moment.
     */
    internal val requestCallback
        get() = RequestCallback()

    init {
        binding.tvMessage.movementMethod = ClickableLinkMovementMethod()
        binding.rvImages.adapter = imageAdapter
        binding.rvImages.addItemDecoration(SpanSpacingDecoration(dpToPx(5f), true))
        // The root and the text view both take taps and long presses, so the text view does not
        // swallow either gesture.
        binding.root.setOnGroupSingleTap(400, ::onClick)
        binding.root.setOnLongClickListener(::onLongClick)
        binding.tvMessage.setOnGroupSingleTap(400, ::onClick)
        binding.tvMessage.setOnLongClickListener(::onLongClick)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Both payloads can arrive in one call. CHANGE_BACKGROUND reverses what onLongClick set:
        // selection, movement method and highlight colour.
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
        if (payloads.contains(ItemAction.CHANGE_BACKGROUND)) {
            binding.tvMessage.setTextIsSelectable(false)
            binding.tvMessage.movementMethod = ClickableLinkMovementMethod()
            binding.root.setBackgroundColor(color(R.color.white))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    private fun updateAll(item: Any) = with(binding) {
        val chatMessageModel = item as ChatMessageModel
        // The status becomes READ before the callback runs, so a later rebind of the same model
        // does not report it again.
        if (chatMessageModel.status === MessageStatus.SENT) {
            chatMessageModel.status = MessageStatus.READ
            onMessageRead?.invoke(chatMessageModel)
        }

        // This block only runs when files is non-null.
        chatMessageModel.files?.let { files ->
            val chatImages = files ?: mutableListOf()
            with(rvImages.layoutManager as GridLayoutManager) {
                setSpanSizeLookUpCallback { position ->
                    val lastItemPosition: Int = chatImages.size - 1
                    // The last image spans 2 only when the count is odd. With 3 images, positions
                    // 0 and 1 span 1 and position 2 spans 2. With 4 images, every position spans
                    // 1.
                    if (position != lastItemPosition || chatImages.size % 2 == 0) {
                        1
                    } else {
                        2
                    }
                }
            }
            // Passes a copy, so later changes to model.files do not alter the list the adapter
            // holds.
            imageAdapter.submitList(ArrayList(chatImages))
        }

        binding.model = chatMessageModel
        // Applies the binding now, before uploadAgentAvatar may set ivAvatar directly.
        binding.executePendingBindings()
        uploadAgentAvatar(chatMessageModel)
    }

    private fun onImageClicked(view: View) {
        val model = item as ChatMessageModel
        val position = binding.rvImages.getChildLayoutPosition(view)
        // Null files count as all uploaded. Taps are ignored while the avatar or any image is
        // still loading.
        val imagesUploaded = model.files?.all { it.uploaded } ?: true
        if (model.uploading || !imagesUploaded) return

        // Put the bitmaps already shown into the cache under their request keys
        for (i in 0 until binding.rvImages.childCount) {
            val imageModel = model.files?.get(i) ?: continue
            // The measured size is stored first because the cache key below is built from both the
            // path and the size.
            imageModel.width = binding.rvImages[i].width
            imageModel.height = binding.rvImages[i].height

            // If any child has no drawable, the return ends the click without opening the viewer.
            CacheManager.bitmapCache[HttpImageRequest(imageModel.path).apply {
                setSize(imageModel.width, imageModel.height)
            }.cacheKey] = binding.rvImages[i]
                .findViewById<ImageViewEx>(R.id.iv_image)
                ?.mainImageView
                ?.drawable
                ?.toBitmap()
                ?: return
        }

        model.files?.also {
            // The viewer opens at the layout position of the tapped image.
            val viewModel = ChatImagesViewModel(it.toMutableList(), position)
            val args = bundle("model" to viewModel)
            context.showActivity(ChatImagesActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    private fun onClick(view: View) {
        val model = item as ChatMessageModel
        // Taps on disabled messages do nothing.
        if (model.enable) showDialog(model)
    }

    private fun onLongClick(view: View): Boolean {
        val model = item as ChatMessageModel
        // Returns true even for disabled messages, so the long press is always consumed.
        if (!model.enable) return true
        showToolbarMessageActions(model)
        binding.root.setBackgroundColor(color(R.color.text_tint))
        binding.tvMessage.setTextIsSelectable(true)
        (binding.tvMessage.text as? SpannableString)?.apply {
            this.getSpans(0, this.length, BackgroundColorSpan::class.java).forEach {
                removeSpan(it)
            }
        }
        binding.tvMessage.movementMethod = AppUtils.createLinksMovementMethod()
        return true
    }

    private fun showDialog(model: ChatMessageModel) {
        val activity = context as Activity
        val args = bundleOf(
            "model" to MessageActionsModel.buildMessageActions(model), "title" to model.text
        )
        activity.showDialog(ActionsDialog::class, args, ActionsDialog::class.buildTag())
    }

    private fun uploadAgentAvatar(model: ChatMessageModel) {
        // Skips the load while one is already marked as running, and when there is no avatar to
        // load.
        if (model.uploading || model.avatar == null) return
        // The request uses a square size taken from the logo dimension.
        val imgSize = dimen(R.dimen.chat_agent_logo_size).toInt()
        val request = HttpImageRequest(model.avatar ?: "")
        request.setSize(imgSize, imgSize)
        request.cacheMode = 1
        // On a cache hit, the bitmap is set directly and changeState is not called.
        val bitmap = CacheManager.bitmapCache[request.cacheKey]?.data
        if (bitmap is Bitmap) {
            binding.ivAvatar.setImageBitmap(bitmap)
            return
        }
        // The flag and the loading state are set before the launch, so image taps are blocked from
        // this point on.
        model.uploading = true
        changeState(model.avatar, true, false)
        context.asActivity()?.lifecycleScope?.launchUI(AgentAvatarUploadJob(this, model, request))
    }

    /**
     * Reports the end of the avatar request through changeState: not loading on success, and not
     * loading with an error on failure.
     */
    inner class RequestCallback : ResponseListener {
        override fun onSuccess(response: Response<*>) {
            super.onSuccess(response)
            val chatMessageModel = item as ChatMessageModel
            changeState(chatMessageModel.avatar, false, false)
        }

        override fun onError(response: Response<*>) {
            super.onError(response)
            val model = item as ChatMessageModel
            changeState(model.avatar, false, true)
            binding.ivAvatar.setImageDrawable(null)
            // binding.model is the bound message, so clearing its avatar makes later binds skip
            // the load at the avatar check; invalidateAll then rebinds the row.
            binding.model?.avatar = null
            binding.invalidateAll()
        }
    }
}
