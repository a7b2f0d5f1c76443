package com.mellavex.android.extras

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.screens.data.ContactsActivity
import com.mellavex.android.screens.data.ReceiverActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The receiver's phone picked from the phone's contacts
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val server = ReplacementServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        PhoneBook.people.clear()
        PhoneBook.people += "+992 900 11 22 33" to "Anna Karimova"
        PhoneBook.people += "+998 90 555 44 33" to "Bakhtiyor Aliev"
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() = server.shutdown()

    // The receiver screen's phone field opens the contacts
    private fun openContacts(): Pair<Activity, ContactsActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val receiver = Host.launch(Intent(app, ReceiverActivity::class.java)
            .putExtra("model", ReceiverModel()).putExtra("phone", true))
        ExtrasKit.touch(receiver.findViewById(R.id.btn_phone))
        val contacts = TransferFlow.runUntilOn<ContactsActivity> { TransferFlow.shows("Anna Karimova") }
        return receiver to contacts
    }

    @Test
    fun pickedContactFillsReceiverPhone() {
        val (receiver, contacts) = openContacts()
        TransferFlow.tap("Bakhtiyor Aliev")
        TransferFlow.run { contacts.isFinishing && Host.current === receiver }
        assertEquals("+998 90 555 44 33", receiver.findViewById<EditText>(R.id.btn_phone).text.toString())
    }

    // Typing filters the contacts by the digits of their phones; with no match the typed phone alone is offered, under
    // its Continue, and goes to the receiver
    @Test
    fun typedPhoneFiltersContacts() {
        val (receiver, contacts) = openContacts()
        val phone = TransferFlow.view<EditText>(R.id.et_phone)
        phone.setText("99890")
        TransferFlow.run { !TransferFlow.shows("Anna Karimova") }
        assertTrue(TransferFlow.shows("Bakhtiyor Aliev"))

        phone.setText("7 495")
        TransferFlow.run { !TransferFlow.shows("Bakhtiyor Aliev") }
        assertEquals(1, TransferFlow.view<RecyclerView>(R.id.rv_items).adapter!!.itemCount)
        TransferFlow.tap(TransferFlow.string(R.string.to_continue))
        TransferFlow.run { contacts.isFinishing && Host.current === receiver }
        assertEquals("7 495", receiver.findViewById<EditText>(R.id.btn_phone).text.toString())
    }
}
