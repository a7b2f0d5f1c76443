package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferDetailsPresenter : ModelPresenter<TransferModel, TransferDetailsView>() {

    // Keeps the generic response type available at runtime for parsing
    private class ApiResultTransferModelType : TypeUtils.SuperTypeToken<ApiResult<TransferModel>>()

    fun loadTransferDetails(type: TransferType, id: Int) {
        launchHere {
            model = type.detailsRequest(id)
                    ?.apply {
                        tag = "details"
                    }
                    ?.let { request ->
                        withContext(Dispatchers.IO) {
                            request.call(this@TransferDetailsPresenter, ApiResultTransferModelType().superType).result()
                        }
                    }
            if (type != TransferType.CIS) {
                loadCurrency(
                        type.countryIsoCode,
                        type.currencyType,
                        type.currencyIsoCode
                )
            }
            viewState.init(model)
        }
    }

    suspend fun loadCurrency(countryIsoCode: String, currencyType: CurrencyRateType,
                             currencyIsoCode: String) {
        val countries = withContext(Dispatchers.IO, NationalityCountriesFetch(this@TransferDetailsPresenter))
                ?: return
        val country = countries.firstOrNull { it.isoCode == countryIsoCode } ?: return
        val currencies = withContext(Dispatchers.IO, CurrenciesFetch(this@TransferDetailsPresenter, country))
                ?: return
        val currency = currencies.firstOrNull { it.isoCode == currencyIsoCode } ?: return
        model?.currencySymbol = currency.symbol ?: return
    }

}
