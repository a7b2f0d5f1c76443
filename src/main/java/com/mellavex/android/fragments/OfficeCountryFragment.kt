package com.mellavex.android.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.string
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.ItemInfoAdapter
import com.mellavex.android.databinding.ListScreenBinding
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.OfficeCountryPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.CountryListView
import moxy.presenter.InjectPresenter

// The countries that have offices; a country opens the list of its offices
class OfficeCountryFragment : ToolbarFragment<ListScreenBinding>(R.layout.fragment_office_country), CountryListView {

    @InjectPresenter
    lateinit var presenter: OfficeCountryPresenter

    private lateinit var adapter: ItemInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver({ intent ->
            intent.getObject<CountryModel>("country")?.let { onCountrySelected(it) }
        }, "currency.salam.android.ACTION_COUNTRY_SELECT")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("OfficeCountry")
        toolbar?.title = string(R.string.locations)

        adapter = ItemInfoAdapter(context!!, presenter.data ?: listOf(), true)
        binding.recyclerView.adapter = adapter

        if (presenter.data == null) {
            presenter.loadCountries()
        }
    }

    override fun init(countries: List<CountryModel>) {
        adapter.animateTo(countries)
    }

    private fun onCountrySelected(country: CountryModel) {
        findNavController().navigate(OfficeCountryFragmentDirections.actionOfficeCountryToOffices(country))
        Analytics.logEvent("TabPoints", "LocalPoints", "CountrySelect")
    }
}
