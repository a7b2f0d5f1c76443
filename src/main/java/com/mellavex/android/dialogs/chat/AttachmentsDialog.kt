/*
 * Shows a bottom sheet where the user picks up to five chat images, takes a photo with the camera,
 * or opens a full-screen gallery, and then sends the selection as a local broadcast.
 * onCreateDialog builds the binding and a ChatGalleryModel from the "title" argument, then wires
 * the adapter and the click handlers. The presenter fills the list through init, and
 * onItemStateChanged keeps presenter.chosenImages in step with the checked items. Request code
 * 2011 runs from the permission request through the camera intent to onActivityResult; request
 * code 11 returns a ready model from ChatGalleryActivity, which is broadcast as is.
 */
package com.mellavex.android.dialogs.chat

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.datepicker.ErrorDialog
import app.ui.decor.RecyclerDividerDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.briletec.ui.utils.PermissionHelper
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.string
import com.briletec.utils.AppContextHolder
import com.briletec.utils.addCallbacks
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatFilesAdapter
import com.mellavex.android.databinding.ChatInputBinding
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatGalleryModel
import com.mellavex.android.presenters.AttachmentsPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.chat.ChatActivity
import com.mellavex.android.screens.chat.ChatGalleryActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.ChatCachingUtils
import com.mellavex.android.utils.addCallback
import com.mellavex.android.utils.getBottomSheet
import com.mellavex.android.views.ChatFilesView
import com.theartofdev.edmodo.cropper.CropImage
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

class AttachmentsDialog: MvpAppCompatDialogFragment(), ChatFilesView {

    private lateinit var bottomSheet: View
    private lateinit var binding: ChatInputBinding
    private lateinit var imagesAdapter: ChatFilesAdapter
    private lateinit var model: ChatGalleryModel

    private var animator: ValueAnimator? = null
    /**
     * Starts as true so that the first changeState(false) in onCreateDialog passes the early
     * return and actually sets up the header.
     */
    private var selectionActive = true

    private fun changeState(active: Boolean) {
        // Repeated calls with the same state do nothing, so checking a second or third image does
        // not restart the animation.
        if (selectionActive == active) {
            return
        }
        selectionActive = active

        // Cancelling first keeps two animators from writing scale at once. The new animator starts
        // from the current scaleX, so reversing halfway through continues smoothly from the
        // partial value.
        animator?.cancel()

        animator = createPopUpAnimator(binding.ivCamera.scaleX, if (active) 0f else 1f)
        // When a selection starts, the header views shrink to 0 and attachmentsVisibility turns
        // false only after the shrink ends. When the selection clears, visibility is set at once
        // so the views are shown while they grow back to 1.
        if (active) {
            animator?.addCallbacks(
                onEnd = {
                    model.attachmentsVisibility = false
                    binding.invalidateAll()
                }
            )
        }

        animator?.start()

        if (!active) {
            model.attachmentsVisibility = true
            binding.invalidateAll()
        }
    }

    /**
     * Applies one animated value to both axes of the camera icon, empty text, camera button and
     * title, over 200 ms.
     */
    private fun createPopUpAnimator(start: Float, end: Float): ValueAnimator {
        return ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ivCamera.apply {
                    scaleX = value
                    scaleY = value
                }
                binding.emptyText.apply {
                    scaleX = value
                    scaleY = value
                }
                binding.cameraButton.apply {
                    scaleX = value
                    scaleY = value
                }
                binding.titleText.apply {
                    scaleX = value
                    scaleY = value
                }
            }

            duration = 200
        }
    }

    private fun hideKeyboard() {
        // With no focused view the token is null, and hideSoftInputFromWindow then has no window
        // to act on.
        val windowToken = dialog?.currentFocus?.windowToken
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * needToCache is turned off while the user is away in the camera. onActivityResult turns it
     * back on for every result.
     */
    private fun onCameraClick() {
        (activity as? ChatActivity)?.needToCache = false
        activity?.let {
            // 2011 is the camera request code
            PermissionHelper(it, 2011).apply {
                permissions.add(Manifest.permission.CAMERA)
                request()
            }
        }

    }

    private fun onGalleryClick() {
        // With no gallery items the user gets a snackbar instead of an empty gallery screen, and
        // needToCache stays unchanged.
        if (presenter.gallery.isNullOrEmpty()) {
            showSnackBar(string(R.string.chat_empty_gallery))
        } else {
            (activity as? ChatActivity)?.needToCache = false
            val args = bundleOf(
                "title" to binding.chatGallery?.currentMessage
            )
            // 11 is the gallery request code
            showActivity(ChatGalleryActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode = 11)
        }
    }

    /**
     * Caps the selection at five. For example, with four items checked, checking a fifth makes the
     * size 5 and disables every gallery item. Unchecking one brings the size to 4 and enables them
     * all again. The UPDATE payload asks the adapter for a partial rebind of every row.
     */
    private fun onItemStateChanged(item: ChatFileModel) {
        if (item.checked) {
            presenter.chosenImages.add(item)
        } else {
            presenter.chosenImages.remove(item)
        }

        // Once the last item is unchecked, the header returns and the keyboard is hidden, and the
        // adapter is not notified in this branch.
        if (presenter.chosenImages.isEmpty()) {
            changeState(false)
            hideKeyboard()
        } else {
            changeState(true)

            if (presenter.chosenImages.size == 5) {
                presenter.gallery.forEach { it.isEnabled = false }
            }

            if (presenter.chosenImages.size < 5) {
                presenter.gallery.forEach { it.isEnabled = true }
            }

            imagesAdapter.notifyItemRangeChanged(0, imagesAdapter.itemCount, ItemAction.UPDATE)
        }
    }

    private fun onSendMessageClick() {
        // Only the file paths of the chosen items go into the broadcast model.
        model.chosenImages = presenter.chosenImages.map { it.path }

        val context = context
        if (context != null) {
            val intent = Intent("currency.salam.android.ACTION_SEND").putExtra("model", model)
            context.sendLocalBroadcast(intent)
        }
        dismiss()
    }

    /**
     * Swiping the sheet fully down dismisses the fragment. The state-loss variant does not throw
     * if the state has already been saved.
     */
    private fun onStateChanged(view: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The Open action shows the same message in an ErrorDialog tagged with Snackbar's qualified
     * name.
     */
    private fun showSnackBar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.open) {
                val activity = activity ?: return@setAction
                val arguments = ErrorDialog.DialogArgs.args(
                    message = message
                )
                activity.showDialog(ErrorDialog::class, arguments, Snackbar::class.qualifiedName!!)
            }

        snackbar.show()
    }

    //region Activity Interaction

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (activity as? ChatActivity)?.needToCache = true

        // A cancelled result, from either the camera or the gallery, closes the whole sheet.
        if (resultCode == Activity.RESULT_CANCELED) {
            dismissAllowingStateLoss()
        }

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            11 -> {
                lifecycleScope.launchUI {
                    // A result without a model ends the coroutine quietly and leaves the dialog
                    // open.
                    val model = data.getObject("model") as ChatGalleryModel? ?: return@launchUI

                    this@AttachmentsDialog.model = model

                    val context = context
                    if (context != null) {
                        val intent = Intent("currency.salam.android.ACTION_SEND").putExtra("model", model)
                        context.sendLocalBroadcast(intent)
                    }

                    dismiss()
                }
            }
            2011 -> {
                lifecycleScope.launchUI {
                    // The camera photo is saved to a path, and the new item is inserted at index 0
                    // already checked. init resubmits the list and scrolls to the top, and
                    // onItemStateChanged then counts the photo toward the five-item cap.
                    val uri = CropImage.getPickImageResultUri(context!!, data)

                    val path = ChatCachingUtils.saveAndGetPhotoPath(uri)
                    if (path != null) {
                        val item = ChatFileModel(path, true, true, false)
                        item.checked = true

                        presenter.gallery.add(0, item)
                        init(presenter.gallery)

                        onItemStateChanged(item)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            2011 -> {
                // Only the first grant result is read, since only CAMERA is requested. A denial,
                // or a null camera intent, leaves the sheet unchanged.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    val cameraIntent = AppUtils.createCameraIntent()
                    if (cameraIntent != null) {
                        startActivityForResult(cameraIntent, 2011)
                    }
                }
            }
        }
    }

    //endregion

    companion object {}

    //region Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity!!
        val dialog = BottomSheetDialog(activity, R.style.Theme_MaterialComponents_BottomSheetDialog)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_attachments, null, false)

        dialog.setContentView(binding.root)

        // A missing title argument becomes an empty title.
        val title = arguments?.getString("title") ?: ""

        model = ChatGalleryModel(false, title, true)
        binding.chatGallery = model

        // All sheet setup happens inside this block, including the adapter, the divider decoration
        // and the click listeners.
        dialog.getBottomSheet()?.apply {
            bottomSheet = this
            setBackgroundResource(android.R.color.transparent)

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addCallback(onStateChanged = ::onStateChanged)

            imagesAdapter = ChatFilesAdapter(mutableListOf(), ::onItemStateChanged, showSnackbar = ::showSnackBar)
            binding.rvAttachments.adapter = imagesAdapter
            binding.rvAttachments.addItemDecoration(
                RecyclerDividerDecoration(
                    this@AttachmentsDialog.context ?: AppContextHolder.context,
                    size = dpToPx(10f),
                    colorRes = R.color.white
                )
            )

            // Puts the header into its no-selection state (scale 1, attachmentsVisibility true)
            // before any item is checked.
            changeState(false)

            binding.sendView.setOnClickListener { onSendMessageClick() }
            binding.attachDivider.setOnClickListener { onCameraClick() }
            binding.headerDivider.setOnClickListener { onGalleryClick() }
        }

        return dialog
    }

    /**
     * Stops a running scale animation so it does not keep updating views after the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        animator?.cancel()
    }

    //endregion

    //region ChatFilesView

    override fun init(shortenedGallery: List<ChatFileModel>) {
        // An empty list hides the gallery and skips submitting it to the adapter. A copy is
        // submitted, so later changes to the presenter's list do not change what the adapter
        // holds. The scroll runs after the list is committed, so a photo inserted at index 0 is
        // visible.
        model.galleryVisibility = shortenedGallery.isNotEmpty()
        if (model.galleryVisibility) {
            imagesAdapter.submitList(ArrayList(shortenedGallery)) {
                binding.rvAttachments.scrollToPosition(0)
            }
        }

        // Reassigning the binding variable refreshes the bound views with the new
        // galleryVisibility.
        binding.chatGallery = model
    }

    //endregion

    //region Presenter

    @InjectPresenter
    lateinit var presenter: AttachmentsPresenter

    //endregion

}
