package com.mellavex.android.screens.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.briletec.ui.utils.showSnackbar
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatFilesAdapter
import com.mellavex.android.databinding.ChatGalleryBinding
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatGalleryModel
import com.mellavex.android.presenters.ChatGalleryPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.views.ChatGalleryView
import moxy.presenter.InjectPresenter

// The whole gallery, page by page: the user chooses up to five photos, adds a text and sends them to the chat.
// The choice goes back to the attachments dialog as the result "model".
class ChatGalleryActivity : ToolbarActivity<ChatGalleryBinding>(R.layout.activity_chat_gallery), ChatGalleryView {

    @InjectPresenter
    lateinit var presenter: ChatGalleryPresenter

    private lateinit var adapter: ChatFilesAdapter
    private lateinit var model: ChatGalleryModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ChatGalleryModel(false, ActivityUtils.getObject(intent, "title") as String?, true)
        binding.setChatGallery(model)

        adapter = ChatFilesAdapter(
            ArrayList(presenter.gallery),
            ::onItemStateChanged,
            presenter::getNextGalleryPage
        ) { showSnackbar(it) }
        binding.recyclerView.adapter = adapter
        binding.sendView.setOnClickListener { onSendClick() }
        updateSendState()
    }

    private fun onItemStateChanged(item: ChatFileModel) {
        presenter.chosenImages = if (item.checked) presenter.chosenImages + item else presenter.chosenImages - item
        val limitReached = presenter.chosenImages.size >= MAX_IMAGES
        presenter.gallery.forEach { it.isEnabled = !limitReached }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
        updateSendState()
    }

    private fun updateSendState() {
        binding.sendView.isEnabled = presenter.chosenImages.isNotEmpty()
    }

    private fun onSendClick() {
        model.currentMessage = binding.messageInput.text?.toString()
        model.chosenImages = presenter.chosenImages.map { it.path }
        setResult(Activity.RESULT_OK, Intent().putExtra("model", model))
        finish()
    }

    override fun init(files: List<ChatFileModel>) {
        adapter.submitList(ArrayList(files))
    }

    override fun showGalleryProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun dismissGalleryProgress() {
        binding.progress.visibility = View.GONE
    }

    companion object {
        private const val MAX_IMAGES = 5
    }
}
