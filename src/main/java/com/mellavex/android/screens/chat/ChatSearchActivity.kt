package com.mellavex.android.screens.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.briletec.utils.addTextChangedCallbacks
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatMessagesAdapter
import com.mellavex.android.databinding.ChatGalleryBinding3
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.presenters.ChatSearchPresenter
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.ChatSearchView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter

// Search in the chat history: the messages that contain the typed text, newest first
class ChatSearchActivity : ToolbarActivity<ChatGalleryBinding3>(R.layout.activity_chat_search), ChatSearchView {

    @InjectPresenter
    lateinit var presenter: ChatSearchPresenter

    private lateinit var adapter: ChatMessagesAdapter
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ChatMessagesAdapter(
            ArrayList(),
            null,
            presenter::loadHistoryIfNeeded,
            { AppUtils.copyToBuffer(it.text) }
        )
        binding.messageList.adapter = adapter
        binding.messageInput.addTextChangedCallbacks { onQueryChanged(it.toString()) }
        binding.attachButton.setOnClickListener { binding.messageInput.setText("") }
    }

    // The query is sent once the typing pauses; an empty one clears the results
    private fun onQueryChanged(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            binding.progressBar.visibility = View.GONE
            adapter.submitList(emptyList())
            return
        }
        searchJob = lifecycleScope.launchUI {
            delay(500)
            binding.progressBar.visibility = View.VISIBLE
            presenter.loadSearchHistory(query = query.trim())
        }
    }

    override fun init(messages: List<ChatMessageModel>) {
        binding.progressBar.visibility = View.GONE
        adapter.submitList(ArrayList<ChatMessageType>(messages))
    }
}
