package com.mellavex.android.more

import android.widget.TextView
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.screens.ConfirmCodeActivity
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The phone is changed with the code the server sends to the new one
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private val server = ReplacementServer()
    private lateinit var user: User

    @Before
    fun start() {
        server.start()
        user = MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    // From the More tab to the code screen for the new number
    private fun askCode() {
        MoreTab.open()
        MoreTab.tap("Change phone number")
        // the number now in use is shown, and the code of the country the new one is in
        Host.runUntil {
            Host.current is RegisterActivity && Host.current.findViewById<TextView>(R.id.tv_phone).text.contains("916") &&
                MoreTab.shown("+7")
        }
        MoreTab.type(Host.current.findViewById<TextView>(R.id.et_phone), "9031112233")
        Host.current.findViewById<TextView>(R.id.btn_login).performClick()
        Host.runUntil { Host.current is ConfirmCodeActivity }
    }

    private fun enterCode(code: String) {
        MoreTab.type(Host.current.findViewById<TextView>(R.id.code_input), code)
        Host.current.findViewById<TextView>(R.id.confirm_button).performClick()
    }

    @Test
    fun newPhoneWithItsCode() {
        askCode()
        assertEquals("+79031112233", user.newPhone)

        enterCode(user.newPhoneCode!!)
        Host.runUntil { Host.current is MainActivity }
        assertEquals("+79031112233", user.phone)
        assertTrue(server.state.users["+79031112233"] === user)
    }

    @Test
    fun wrongCodeIsRefused() {
        askCode()
        enterCode(if (user.newPhoneCode == "0000") "1111" else "0000")
        Host.runUntil(3_000) { false }
        assertTrue(Host.current is ConfirmCodeActivity)
        assertEquals(MoreTab.PHONE, user.phone)
        assertEquals("+79031112233", user.newPhone)
    }
}
