/*
 * Shows a contact list under a phone input whose text is copied into the adapter on every change.
 * requestPermission asks for the read-contacts permission. onRequestPermissionsResult then has the
 * presenter either load contacts or initialise empty, and init fills the adapter with whatever
 * list arrives. The adapter reports collapse changes, which attach or detach the divider and
 * sticky-header decorations. A scroll helper adjusts the elevation of the phone input group as the
 * list scrolls.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import com.briletec.ui.utils.FragmentPermissionRequester
import com.briletec.ui.utils.PermissionHelper
import com.mellavex.android.R
import com.mellavex.android.adapters.ContactListAdapter
import com.mellavex.android.controls.ScrollElevationHelper
import com.mellavex.android.databinding.ReceiverFormBinding
import com.mellavex.android.decoration.StickyHeaderDecoration
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.presenters.ContactsPresenter
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.elevationCompat
import com.mellavex.android.views.ContactsView
import app.ui.decor.RecyclerDividerDecoration
import moxy.presenter.InjectPresenter

class ContactsFragment : ToolbarFragment<ReceiverFormBinding>(R.layout.fragment_contacts),
    ContactsView {
    @InjectPresenter
    lateinit var presenter: ContactsPresenter
    private lateinit var dividerDecoration: RecyclerDividerDecoration
    private val contactsDecoration = StickyHeaderDecoration()
    private var decorationsVisible = false
    private lateinit var adapter: ContactListAdapter
    private lateinit var shadowController: ScrollElevationHelper

    /**
     * Removing both decorations before optionally re-adding them keeps each one attached at most
     * once. The early return skips calls that would change nothing.
     */
    private fun changeDecorationsVisibility(visible: Boolean) {
        if (decorationsVisible == visible) {
            return
        }
        binding.rvItems.removeItemDecoration(dividerDecoration)
        binding.rvItems.removeItemDecoration(contactsDecoration)
        if (visible) {
            binding.rvItems.addItemDecoration(dividerDecoration)
            binding.rvItems.addItemDecoration(contactsDecoration)
        }
        // decorationsVisible starts false, so the first call with true, from onActivityCreated, is
        // the one that attaches the decorations.
        decorationsVisible = visible
    }

    /**
     * The description and input copy the group's elevation, so all three cast the same shadow.
     */
    private fun onShadowUpdate(elevation: Float) {
        binding.groupPhone.elevationCompat = elevation
        binding.tvDescription.elevationCompat = binding.groupPhone.elevationCompat
        binding.ilPhone.elevationCompat = binding.groupPhone.elevationCompat
    }

    override fun init(items: List<Contact>) {
        adapter.allItems = items.toMutableList()
        // A null text becomes an empty string, so the adapter's phone is never null.
        adapter.phone = if (binding.etPhone.text == null) "" else binding.etPhone.text
            .toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dividerDecoration = RecyclerDividerDecoration(
            context!!,
            colorRes = R.color.divider,
            sizeRes = R.dimen.divider,
        )
        adapter = ContactListAdapter(context!!, ArrayList())
        // A collapsed list hides the dividers and sticky headers, and an expanded one shows them.
        adapter.onStateChanged = { collapsed ->
            changeDecorationsVisibility(!collapsed)
        }
        binding.rvItems.adapter = adapter
        // The helper reads the group's current elevation through the getter lambda and reports new
        // values to onShadowUpdate.
        shadowController = ScrollElevationHelper(
            binding.rvItems,
            3f,
            { binding.groupPhone.elevationCompat },
        ) { elevation -> this.onShadowUpdate(elevation) }
        // The phone text is set before the listener is attached, so the listener does not forward
        // this initial value. init copies it into the adapter instead.
        binding.etPhone.setText(arguments?.getString("phone"))
        binding.etPhone.addTextChangedListener { text ->
            adapter.phone = text.toString()
        }
        changeDecorationsVisibility(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If read-contacts is granted, contacts are loaded. Any other result still initialises the
        // view, with no contacts.
        if (PermissionHelper.checkReadContacts(
                permissions,
                grantResults.toTypedArray(),
            )
        ) {
            presenter.loadContacts()
        } else {
            presenter.emptyInit()
        }
    }

    /**
     * Only read-contacts is requested, and the answer comes back through
     * onRequestPermissionsResult above.
     */
    override fun requestPermission() {
        val requester: PermissionHelper = FragmentPermissionRequester(this, 7)
        requester.addReadContacts()
        requester.request()
    }
}
