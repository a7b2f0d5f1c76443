package com.mellavex.android.screens.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.receiver
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.AppBarBinding3
import com.mellavex.android.fragments.ContactsFragment
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.screens.ProtectedActivity

// Picks the receiver's phone from the device's contacts; the chosen contact goes back as "model"
class ContactsActivity : ProtectedActivity<AppBarBinding3>(R.layout.activity_contacts) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.receiver_phone)
        receiver({
            it.getObject<Contact>("model")?.let { onSelect(it) }
        }, "currency.salam.android.ACTION_CONTACT")
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ContactsFragment().apply {
                arguments = Bundle().apply { putString("phone", intent.getStringExtra("phone")) }
            })
            .commitAllowingStateLoss()
    }

    private fun onSelect(model: Contact) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("model", model)
        })
        finish()
    }
}
