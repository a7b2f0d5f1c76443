package com.mellavex.android.presenters

import android.provider.ContactsContract.CommonDataKinds.Phone
import com.briletec.utils.AppHelper
import com.briletec.utils.launchHere
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.views.ContactsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ContactsPresenter : AppPresenter<ContactsView>() {

    // The phones of the device's contacts, by name
    private fun readContacts(): List<Contact> {
        val contacts = ArrayList<Contact>()
        AppHelper.context.contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER),
            null,
            null,
            Phone.DISPLAY_NAME + " ASC"
        )?.use {
            while (it.moveToNext()) {
                val phone = it.getString(2) ?: continue
                contacts.add(Contact(it.getLong(0), it.getString(1) ?: phone, phone))
            }
        }
        return contacts
    }

    fun loadContacts() {
        presenterScope.launchHere {
            viewState.init(withContext(Dispatchers.IO) { readContacts() })
        }
    }

    fun emptyInit() {
        viewState.init(emptyList())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.requestPermission()
    }
}
