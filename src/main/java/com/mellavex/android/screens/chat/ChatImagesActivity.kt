/*
 * Shows the chat files passed in the launching intent as a swipeable pager that opens on the
 * chosen file. onCreate builds the adapter from the model's files, binds a local copy of the model
 * to the layout, and then keeps that same local instance in step with the pager. When the user
 * swipes, its chosen index is updated and the layout is rebound.
 */
package com.mellavex.android.screens.chat

import android.os.Bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters2.ChatFilesPagerAdapter
import com.mellavex.android.chat.ChatImagesViewModel
import com.mellavex.android.databinding.ScreenToolbarBinding
import com.mellavex.android.presenters.ChatImagesPresenter
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.utils.addPageChangeCallbacks
import com.mellavex.android.views.ChatImagesView
import moxy.presenter.InjectPresenter

class ChatImagesActivity : ToolbarActivity<ScreenToolbarBinding>(R.layout.activity_chat_images),
    ChatImagesView
{
    @InjectPresenter lateinit var presenter: ChatImagesPresenter

    // Read from the launching intent on every access
    private val model: ChatImagesViewModel
        get() = intent.getObject<ChatImagesViewModel>("model")!!
    // Assigned in onCreate before the pager uses it.
    private lateinit var adapter: ChatFilesPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ChatFilesPagerAdapter(model.files)

        val model = this.model
        binding.screen = model
        binding.viewpager.adapter = adapter
        // Set after the adapter is attached so the index has pages to land on.
        binding.viewpager.currentItem = model.chosenFileIndex
        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // rebuilt on every swipe.
        binding.viewpager.offscreenPageLimit = 5
        binding.viewpager.setPageTransformer(true, ChatImagesPageTransformer)
        // Keep the shown index in the model and rebind so the screen reflects the current page
        binding.viewpager.addPageChangeCallbacks(selectedCallback = {
            model.chosenFileIndex = it
            binding.screen = model
            binding.invalidateAll()
        })
    }
}
