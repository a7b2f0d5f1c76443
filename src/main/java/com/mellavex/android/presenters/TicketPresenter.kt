package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.AviaVariantDescr
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.server.result
import com.mellavex.android.views.AviaTicketView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

// The chosen variant: its flights, then the fares the server finds for the same flights
@InjectViewState
class TicketPresenter(val variant: AviaVariant, val search: SearchTicketsModel) : AppPresenter<AviaTicketView>() {

    val ticket = AviaVariantDescr(variant)

    private fun loadVariants() = presenterScope.launchHere {
        val data = withContext(Dispatchers.IO) {
            AviaApi.search(search.toAviaSearchModel(variant.variantId))
                .call<ApiResult<Array<AviaVariant>>>(this@TicketPresenter, VariantsResultType().superType).result()
        }
        data?.forEach { it.prepare(); it.updateUserPreferences(search) }
        ticket.allVariants = data?.toList() ?: emptyList()
        ticket.variantsChecked = true
        viewState.initTicket(ticket)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(listOfNotNull(variant.direction, variant.returnDirection))
        viewState.initTicket(ticket)
        loadVariants()
    }

    private class VariantsResultType : TypeToken<ApiResult<Array<AviaVariant>>>()
}
