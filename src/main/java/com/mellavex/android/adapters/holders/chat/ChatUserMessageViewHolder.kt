/*
 * Shows one user chat message as a RecyclerView row with its text and a grid of attached images. A
 * single tap opens an actions dialog. A long press passes the message to the toolbar callback and
 * puts the row into a highlighted, selectable-text mode. Tapping an image caches the bitmaps on
 * screen, then opens the image screen. Update payloads set how much is rebound: UPDATE rebinds
 * everything, CHANGE_BACKGROUND undoes the long-press mode, and SHOW_PROGRESS refreshes the image
 * cells.
 */
package com.mellavex.android.adapters.holders.chat

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BindingViewHolder
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ImageViewEx
import com.briletec.ui.utils.color
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.briletec.ui.utils.setOnGroupSingleTap
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.CacheManager
import com.briletec.utils.bundle
import com.briletec.utils.set
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatImagesAdapter
import com.mellavex.android.chat.ChatImagesViewModel
import com.mellavex.android.controls.ClickableLinkMovementMethod
import com.mellavex.android.databinding.ChatMessageBinding
import com.mellavex.android.decoration.SpanSpacingDecoration
import com.mellavex.android.dialogs.ActionsDialog
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.MessageActionsModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.chat.ChatImagesActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.setSpanSizeLookUpCallback

class ChatUserMessageViewHolder(
    parent: ViewGroup,
    private val showToolbarMessageActions: (ChatMessageModel) -> Unit
) : BindingViewHolder<ChatMessageBinding>(parent, R.layout.item_chat_user_message) {
    /**
     * Starts empty and only gets content when updateAll submits the message's file list.
     */
    val adapter = ChatImagesAdapter(ArrayList(), ::onImageClicked)

    init {
        binding.tvMessage.movementMethod = ClickableLinkMovementMethod()
        binding.rvImages.adapter = adapter
        binding.rvImages.addItemDecoration(SpanSpacingDecoration(dpToPx(5f), false))

        // The root and the text view get the same handlers, so a tap on the message text still
        // reaches onClick and onLongClick even though the text has its own link movement method.
        binding.root.setOnGroupSingleTap(400L, ::onClick)
        binding.root.setOnLongClickListener(::onLongClick)

        binding.tvMessage.setOnGroupSingleTap(400L, ::onClick)
        binding.tvMessage.setOnLongClickListener(::onLongClick)
    }

    private fun onClick(v: View) {
        val item = item as ChatMessageModel

        // Messages that are disabled or still uploading ignore taps.
        if (!item.enable || item.uploading) return

        showDialog(item)
    }


    private fun onImageClicked(v: View) {
        val item = item as ChatMessageModel
        // The layout position of the tapped cell becomes the start index on the image screen.
        val position = binding.rvImages.getChildLayoutPosition(v)

        // Nothing opens while any attached file has not finished uploading.
        if (item.files?.any { !it.uploaded } == true) return

        if (item.uploading)
            return

        // Saves each visible cell's size on its file, so the cache key is built from the same path
        // and size as the cell's image request. If a cell has no image view or drawable, the
        // handler returns without opening the screen.
        for (childIndex in 0 until binding.rvImages.childCount) {
            val file = item.files?.get(childIndex) ?: continue

            file.width = binding.rvImages[childIndex].width
            file.height = binding.rvImages[childIndex].height

            val image =
                binding.rvImages[childIndex].findViewById<ImageViewEx>(R.id.iv_image)
                    ?: return
            val bitmap = image.mainImageView?.drawable?.toBitmap() ?: return

            // Put the displayed bitmap into the cache under its request key
            CacheManager.bitmapCache[
                HttpImageRequest(file.path)
                    .apply { setSize(file.width, file.height) }.cacheKey] = bitmap
        }

        // The screen gets a copy of the file list plus the tapped position.
        item.files?.toMutableList()?.let { files ->
            val bundle = bundle(
                "model" to ChatImagesViewModel(files, position)
            )
            context.showActivity(ChatImagesActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    }

    private fun onLongClick(v: View): Boolean {
        val item = item as ChatMessageModel

        // Returns true even when ignored, so the long press is always consumed.
        if (!item.enable || item.uploading)
            return true

        showToolbarMessageActions(item)
        // Clears BackgroundColorSpans from the text so the row highlight is not covered by span
        // backgrounds.
        binding.root.setBackgroundColor(color(R.color.text_tint))
        binding.tvMessage.setTextIsSelectable(true)
        (binding.tvMessage.text as? SpannableString)?.let { spannableString ->
            spannableString.getSpans(
                0,
                spannableString.length,
                BackgroundColorSpan::class.java
            ).forEach { span ->
                spannableString.removeSpan(span)
            }
        }
        binding.tvMessage.movementMethod = AppUtils.createLinksMovementMethod()
        return true
    }

    private fun showDialog(item: ChatMessageModel) {
        (context as Activity).showDialog(
            ActionsDialog::class,
            bundleOf(
                "model" to MessageActionsModel.buildMessageActions(item),
                "title" to item.text
            ),
            tag = ActionsDialog::class.buildTag(),
        )
    }

    private fun updateAll(item: Any?) {
        item as ChatMessageModel

        // The span lookup assumes a two-column grid. With 3 files, positions 0 and 1 take one
        // column each and position 2 takes both. With 4 files, every cell takes one.
        if (item.files != null) {
            (item.files ?: ArrayList()).let { list ->
                // The last item spans both columns when the count is odd
                (binding.rvImages.layoutManager as GridLayoutManager).setSpanSizeLookUpCallback { position ->
                    when {
                        position == list.size - 1 -> {
                            if (list.size % 2 != 0) 2 else 1
                        }
                        else -> 1
                    }
                }
                // When any file already shows progress, updateProgress runs after the new list is
                // committed, so the new cells draw their progress.
                if (list.any { it.uploadingProgress > 0 }) {
                    adapter.submitList(ArrayList(list), Runnable(::updateProgress))
                } else adapter.submitList(ArrayList(list))
            }
        }

        binding.chatMessage = item

        binding.executePendingBindings()
    }

    private fun updateProgress() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.SHOW_PROGRESS)
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)

        // Payloads are checked on their own, so one update can rebind, reset the background and
        // refresh progress together.
        if (payloads.contains(ItemAction.UPDATE))
            updateAll(item)

        // Undoes what onLongClick set: text selection off, link-click movement method back, white
        // background.
        if (payloads.contains(ItemAction.CHANGE_BACKGROUND)) {
            binding.tvMessage.setTextIsSelectable(false)
            binding.tvMessage.movementMethod = ClickableLinkMovementMethod()
            binding.root.setBackgroundColor(color(R.color.white))
        }
        if (payloads.contains(ItemAction.SHOW_PROGRESS))
            adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.SHOW_PROGRESS)

    }
}
