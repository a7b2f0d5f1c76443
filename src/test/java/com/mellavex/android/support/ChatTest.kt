package com.mellavex.android.support

import com.mellavex.android.transfers.TransferFlow
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.chat.ChatAgentRatingViewModel
import com.mellavex.android.model.chat.MessageStatus
import com.mellavex.android.screens.chat.ChatActivity
import com.mellavex.android.screens.chat.ChatSearchActivity
import com.mellavex.android.home.HomeFlow
import com.mellavex.android.screens.MainActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.operatorWrites
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// The support chat over the websocket, from the home screen's support icon
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var server: ReplacementServer
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = SupportFlow.start()
    }

    @After
    fun stop() = TransferFlow.stop(server)

    // The user's chat at the server: the session the home screen's chat login opened
    private val userChat get() = server.state.chat(server.state.chatSessions[SupportFlow.PHONE]!!)
    private val messages get() = userChat.messages

    // The chat as the user opens it: the home screen logs the user into the chat, its toolbar's icon opens it
    private fun openChat(): ChatActivity {
        if (Host.controllers.none { it.get() is MainActivity }) HomeFlow.openMain()
        val icon = { TransferFlow.views().firstOrNull { it.id == R.id.action_support && it.isShown } }
        TransferFlow.run { server.state.chatSessions.containsKey(SupportFlow.PHONE) && icon() != null }
        icon()!!.performClick()
        // connected, the history shown
        return TransferFlow.runUntilOn { it.binding.chatModel != null && userChat.sockets.isNotEmpty() }
    }

    private fun ChatActivity.send(text: String) {
        binding.etForMessage.setText(text)
        binding.sendMessageView.performClick()
    }

    // The message reaches the operator in the user's session, is marked read and answered; the rating asked for
    // leaves the screen when the user writes again and comes back with the chat opened again; the user rates the
    // answer; the chat closed and opened again shows the conversation
    @Test
    fun messageIsReadAnsweredAndRated() {
        val chat = openChat()
        chat.send("Where is my transfer?")
        TransferFlow.run { Host.texts().any { it.contains("We have got your message \"Where is my transfer?\"") } }

        assertEquals(listOf("Where is my transfer?"), messages.filter { it.isAuthor }.map { it.text })
        val mine = chat.presenter.chatModel.messages.single { it.isUser }
        assertEquals(MessageStatus.READ, mine.status)
        // a message held down shows its actions, and the divider above the input takes the input's height as its margin
        // until back lets the message go
        var held: View = TransferFlow.views().first { it is TextView && it.text.toString() == "Where is my transfer?" }
        while (!held.isLongClickable) held = held.parent as View
        held.performLongClick()
        val inputDown = { (chat.findViewById<View>(R.id.message_anchor).layoutParams as ViewGroup.MarginLayoutParams).topMargin }
        TransferFlow.run { inputDown() == chat.binding.bottomContainer.height }
        chat.onBackPressed()
        TransferFlow.run { inputDown() == 0 }

        TransferFlow.run { Host.texts().contains("Please rate the operator") }
        // an operator's message while the rating is asked for leaves one rating card
        server.operatorWrites("Anything else?", server.state.chatSessions[SupportFlow.PHONE]!!)
        TransferFlow.run { Host.texts().contains("Anything else?") }
        assertEquals(1, chat.presenter.chatModel.messagesType.count { it is ChatAgentRatingViewModel })
        chat.send("Thank you")
        TransferFlow.run { Host.texts().any { it.contains("We have got your message \"Thank you\"") } }
        assertFalse(Host.texts().contains("Please rate the operator"))
        chat.onBackPressed()
        TransferFlow.run { Host.current is MainActivity }
        val again = openChat()
        TransferFlow.run { Host.texts().contains("Please rate the operator") }
        TransferFlow.views().first { it.contentDescription == "Good answer" }.performClick()
        TransferFlow.run { server.state.chats.values.any { it.rating != null } }
        assertEquals(0, userChat.rating)

        again.onBackPressed()
        TransferFlow.run { Host.current is MainActivity }
        openChat()
        TransferFlow.run { Host.texts().contains("Thank you") }
        assertTrue(Host.texts().any { it.contains("We have got your message") })
        assertFalse(Host.texts().contains("Please rate the operator"))
        assertTrue(server.state.chats[""]?.messages.isNullOrEmpty())
    }

    // Outside the operator's hours the chat tells when the operator answers
    @Test
    fun workHoursNotice() {
        server.state.data.json.getAsJsonObject("chat").add("workHoursUtc", JsonParser.parseString("[0, 0]"))
        openChat()
        TransferFlow.run { Host.texts().any { it.startsWith("The chat works every day. The operator will answer after ") } }
    }

    // A message of the operator written while the chat is open shows at once; those written while it is closed show
    // when it is opened again
    @Test
    fun operatorMessageShows() {
        val chat = openChat()
        val session = server.state.chatSessions[SupportFlow.PHONE]!!
        server.operatorWrites("Your transfer is paid out", session)
        TransferFlow.run { Host.texts().contains("Your transfer is paid out") }
        chat.onBackPressed()
        TransferFlow.run { Host.current is MainActivity }
        server.operatorWrites("Anything else?", session)
        server.operatorWrites("Have a nice day", session)
        openChat()
        TransferFlow.run { Host.texts().contains("Have a nice day") }
    }

    // A photo taken with the camera is uploaded, sent and stored by the server
    @Test
    fun photoIsAttached() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        val chat = openChat()
        chat.binding.galleryIcon.performClick()
        TransferFlow.run { chat.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (chat.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment).dialog!!
        dialog.findViewById<View>(R.id.attach_divider).performClick()

        // the camera writes its photo where it was asked to
        val camera = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        File(context.externalCacheDir, "pickImageResult.jpeg").outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // the photo is one of the row's several, not as wide as the row
        val row = dialog.findViewById<RecyclerView>(R.id.rv_attachments)
        TransferFlow.run { dialog.findViewById<View>(R.id.send_view).isShown && row.childCount > 0 }
        assertTrue(row.getChildAt(0).width < row.width / 2)
        dialog.findViewById<View>(R.id.send_view).performClick()

        TransferFlow.run(30_000) { Host.texts().any { it.contains("we have got your photo") } }
        val url = messages.single { it.isAuthor }.files.single()
        assertTrue(server.state.chatFiles.containsKey(url.substringAfter("name=")))
    }

    // The search host lists the messages that hold the typed text
    @Test
    fun searchFindsMessages() {
        val chat = openChat()
        chat.send("My card was declined")
        TransferFlow.run { messages.size >= 2 }
        chat.send("Thanks, it works now")
        TransferFlow.run { messages.size >= 4 }

        val search = Host.launch(Intent(context, ChatSearchActivity::class.java)) as ChatSearchActivity
        search.binding.messageInput.setText("card")
        TransferFlow.run { Host.texts().contains("My card was declined") }
        assertTrue(Host.texts().none { it == "Thanks, it works now" })
    }
}
