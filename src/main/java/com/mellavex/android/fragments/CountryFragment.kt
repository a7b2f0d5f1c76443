/*
 * Shows a list of countries in a RecyclerView through ItemInfoAdapter and keeps every setting in
 * the fragment's arguments bundle, so the properties below only read and write that bundle.
 * buildArgs fills the keys those properties read. onActivityCreated then turns them into the
 * adapter, optional dividers and an optional header.
 */
package com.mellavex.android.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.briletec.ui.utils.color
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.ItemInfoAdapter
import com.mellavex.android.databinding.RecyclerListBinding2
import com.mellavex.android.databinding.StringBinding
import com.mellavex.android.decoration.BindingDecoration
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.CountryPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.AccountView
import app.ui.decor.RecyclerDividerDecoration
import moxy.presenter.InjectPresenter

class CountryFragment : ToolbarFragment<RecyclerListBinding2>(R.layout.fragment_country), AccountView {
    @InjectPresenter
    lateinit var presenter: CountryPresenter

    private var adapter: ItemInfoAdapter? = null

    /**
     * Reading throws if the bundle has no "countries" entry, so buildArgs or this setter must run
     * first. Setting always stores the list, but it animates the adapter only after
     * onActivityCreated has created it.
     */
    var countries: ArrayList<CountryModel>
        get() = getObject(arguments, "countries")!!
        set(value) {
            arguments?.putSerializable("countries", value)
            adapter?.animateTo(ArrayList<ItemInfo>(value))
        }

    var header: String?
        get() = arguments?.getString("title")
        set(value) {
            arguments?.putString("title", value)
        }

    val typeName
        get() = arguments?.getString("name")

    var isLargeItem: Boolean
        get() = arguments?.getBoolean("isLarge") ?: false
        set(value) {
            arguments?.putBoolean("isLarge", value)
        }

    /**
     * Gives the setters a bundle from construction on; without it their safe calls would drop
     * every value.
     */
    init {
        arguments = Bundle()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        typeName?.let { Analytics.logScreen(it) }
        val ctx = context!!

        // Hands the adapter a copy of the stored list, not the bundle's list itself.
        adapter = ItemInfoAdapter(ctx, ArrayList(countries), isLargeItem)
        // Large items get no dividers, while small ones get two divider decorations.
        if (!isLargeItem) {
            binding.rvItems.run {
                addItemDecoration(RecyclerDividerDecoration(ctx, sizeRes = R.dimen.divider, drawableRes = R.drawable.divider, params = 1))
                addItemDecoration(RecyclerDividerDecoration(ctx, colorRes = R.color.divider, sizeRes = R.dimen.divider, params = 4))
            }
        }
        binding.rvItems.adapter = adapter

        // buildArgs stores an empty title when no header is given, so only a non-empty title adds
        // a header decoration showing that text.
        header?.run {
            if (isNotEmpty())
                binding.rvItems.addItemDecoration(BindingDecoration<StringBinding>(ctx, R.layout.item_header).apply {
                    binding.value = this@run
                    // In large-item mode the header background is made transparent.
                    if (isLargeItem)
                        binding.root.background = ColorDrawable(color(android.R.color.transparent))
                })
        }
    }

    companion object {
        /**
         * Its keys must match the ones the properties read: countries, title, name and isLarge.
         */
        fun buildArgs(countries: ArrayList<CountryModel>, header: String = "", name: String? = null, isLargeItem: Boolean = false) = bundle("countries" to countries, "title" to header, "name" to name, "isLarge" to isLargeItem)
    }
}
