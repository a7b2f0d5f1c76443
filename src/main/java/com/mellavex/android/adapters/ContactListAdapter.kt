/*
 * Shows contacts filtered by a typed phone number and supplies sticky header letters through
 * SymbolProvider. Setting allItems or phone reruns the filter and animates to the result. When
 * nothing matches, one placeholder Contact with id -1 carries the typed number. onStateChanged
 * then reports the first shown item's hasNoContacts flag.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BindingViewHolder
import app.ui.list.adapters.AnimatedListAdapter
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.adapters.holders.ContactHolder
import com.mellavex.android.adapters.holders.ContinueHolder
import com.mellavex.android.decoration.StickyHeaderDecoration.SymbolProvider
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.digitsOnly

class ContactListAdapter(context: Context, items: List<Contact>) :
    AnimatedListAdapter<Contact>(context, items),
    SymbolProvider {

    var allItems: List<Contact> = arrayListOf()
        set(value) {
            field = value
            changeItems(getFiltered())
        }

    var phone = ""
        set(value) {
            field = value
            changeItems(getFiltered())
        }

    private fun changeItems(list: List<Contact>) {
        val noItems = list.isEmpty()
        // With no matches a single placeholder entry for the typed phone is shown
        animateTo(
            if (noItems) listOf(Contact(-1,
                string(R.string.transfer_to_salam_card), phone)
            ) else list
        )
        // Runs after animateTo so it reads the new list; it passes false when there is no first
        // item or its flag is not set.
        onStateChanged?.invoke(getItems().firstOrNull()?.hasNoContacts == true)
    }

    /**
     * Both sides are reduced to digits before comparing, so "+7 912" matches a stored
     * "79121234567". An empty phone skips filtering, and a phone with no digits, such as "+",
     * matches every contact.
     */
    private fun getFiltered() = if (phone.isEmpty()) allItems else allItems.filter { it.phone.digitsOnly.contains(phone.digitsOnly) }

    /**
     * Type 1 is for items flagged hasNoContacts and 0 for regular contacts; onCreateViewHolder
     * maps them to ContinueHolder and ContactHolder.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).hasNoContacts) 1 else 0

    override fun symbol(position: Int): Char? {
        // Flagged items get a blank symbol, and a contact with an empty name gives null.
        return if (getItems()[position].hasNoContacts) ' ' else getItems()[position].name.firstOrNull()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            0 -> ContactHolder(parent)
            else -> ContinueHolder(parent)
        }
    }

    override fun sameItems(oldItem: Contact, newItem: Contact): List<Any>? {
        return if (oldItem.id == newItem.id) listOf((ItemAction.UPDATE)) else null
    }

    /**
     * Set by the caller; while it is null, filter results are not reported.
     */
    var onStateChanged: ((Boolean) -> Unit)? = null

    companion object
}
