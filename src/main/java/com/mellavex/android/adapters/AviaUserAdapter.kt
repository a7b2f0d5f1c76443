/*
 * Lists AviaUserModel passengers with a BooleanArray-typed footer. Each passenger row gets a
 * FlightUserHolder and the footer row gets a FlightUserFooterHolder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.FlightUserFooterHolder
import com.mellavex.android.adapters.holders.FlightUserHolder
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.utils.CountryModel

class AviaUserAdapter(
    context: Context,
    items: List<AviaUserModel>,
    val countries : ()-> List<CountryModel>
) : FooterAdapter<AviaUserModel, Unit, BooleanArray>(context, items) {

    /**
     * The countries lambda reaches each passenger holder uncalled, so the holder reads the country
     * list only when it invokes it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        when (viewType) {
            TYPE_FOOTER -> FlightUserFooterHolder(parent)
            else -> FlightUserHolder(parent, countries)
        }
}
