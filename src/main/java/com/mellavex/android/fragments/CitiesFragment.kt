/*
 * Shows the cities of one country as a list, with dividers between rows and a header reading the
 * select-city string. Country and cities are kept as Serializable values in the fragment's
 * arguments Bundle. Moxy's presenter factory reads that Bundle to build CitiesPresenter. The
 * presenter then calls init, which animates the adapter to the model's items. The adapter is only
 * created in onActivityCreated, so init must not arrive before that or the lateinit access throws.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.adapters.ItemInfoAdapter
import com.mellavex.android.databinding.RecyclerBinding
import com.mellavex.android.databinding.StringBinding
import com.mellavex.android.decoration.BindingDecoration
import com.mellavex.android.model.info.CitiesModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.CitiesPresenter
import com.mellavex.android.views.CitiesView
import app.ui.decor.RecyclerDividerDecoration
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CitiesFragment : ToolbarFragment<RecyclerBinding>(R.layout.fragment_cities), CitiesView {
    @InjectPresenter
    lateinit var presenter: CitiesPresenter

    /**
     * The getter throws if nothing is stored under "model". The setter stores the value and then
     * pushes it to the presenter, so it may only be used once the presenter has been injected.
     */
    var country: CountryModel
        get() = ActivityUtils.getObject(arguments, "model")!!
        set(model) {
            arguments?.putSerializable("model", model)
            presenter.country = country
        }
    /**
     * This works like country but under the "cities" key, and it forwards the value to the
     * presenter's model.
     */
    var cities: CitiesModel
        get() = ActivityUtils.getObject(arguments, "cities")!!
        set(model) {
            arguments?.putSerializable("cities", model)
            presenter.model = model
        }
    private lateinit var adapter: ItemInfoAdapter

    /**
     * An empty Bundle is created at construction so the setters have somewhere to write even when
     * no arguments were supplied.
     */
    init {
        arguments = Bundle()
    }

    override fun init(model: CitiesModel) {
        adapter.animateTo(model.items)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = ItemInfoAdapter(context!!, ArrayList())
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(
            RecyclerDividerDecoration(
                context!!,
                colorRes = R.color.divider,
                sizeRes = R.dimen.divider,
            )
        )
        val headerDecoration =
            BindingDecoration<StringBinding>(context!!, R.layout.item_header, 1f)
        headerDecoration.binding.setValue(getString(R.string.select_city))
        binding.rvItems.addItemDecoration(headerDecoration)
    }

    @ProvidePresenter
    fun providePresenter(): CitiesPresenter {
        // This reads both values from arguments, so they must be present, for example through
        // buildArgs, before Moxy asks for the presenter.
        return CitiesPresenter(cities, country)
    }

    companion object {
        fun buildArgs(country: CountryModel, cities: CitiesModel): Bundle {
            return ActivityUtils.bundle("model" to country, "cities" to cities)
        }
    }
}
