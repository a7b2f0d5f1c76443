/*
 * Loads a transfer's config and details for a TransferView and shows progress while the work runs.
 * loadConfig starts a cached and a live config request side by side, shows the cached result
 * first, then shows the live one. loadTransferDetails runs LoadDetailsCoroutine, which stores the
 * fetched model on the presenter. For types other than CIS, it then awaits LoadCurrencyCoroutine,
 * which writes the currency symbol onto that same model before the view is initialised. onError
 * sends requests tagged "details" to a view exit message and passes every other request to the
 * base class.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import app.error.SmartPair
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.TransferView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class TransferDetailsPresenter : AppPresenter<TransferView>() {

    var config: ConfigModel? = null

    /**
     * Shared state: LoadDetailsCoroutine assigns this model, and LoadCurrencyCoroutine then sets
     * its currencySymbol.
     */
    var model: TransferModel? = null

    fun loadConfig() = withProgress(presenterScope.launchHere {
        val request = DataApi.config()
        // A null result here means there is no cached copy, so only the live request is started.
        val cached = SmartPair.copy(request)
        // The cached copy and the live request run side by side
        val pair = SmartPair(
            if (cached != null) async(Dispatchers.IO) {
                cached.call<ApiResult<ConfigModel>>(
                    this@TransferDetailsPresenter,
                    object : TypeUtils.TypeToken<ApiResult<ConfigModel>>() {}.superType
                )
            } else null,
            async(Dispatchers.IO) {
                request.call<ApiResult<ConfigModel>>(
                    this@TransferDetailsPresenter,
                    object : TypeUtils.TypeToken<ApiResult<ConfigModel>>() {}.superType
                )
            }
        )

        // Show the cached config first, if there is one
        val result = pair.cached?.await()?.data?.data
        // When a cached config exists, initConfig runs twice: once for the cached config and again
        // for the live one.
        if (result != null) {
            config = result
            viewState.initConfig(result)
        }

        // This is awaited after the cached result, so the live config replaces it. If the live
        // response has no data, config becomes null and the view is not called again.
        config = pair.requested.await().data?.data
        config?.let { viewState.initConfig(it) }
    }, LoaderMode.ACTION)

    internal suspend fun loadCurrency(countryIsoCode: String, currencyType: CurrencyRateType, currencyIsoCode: String) {
        // The currency lookup runs on the IO dispatcher. The caller suspends until it finishes.
        withContext(Dispatchers.IO, LoadCurrencyCoroutine(this, countryIsoCode, currencyType, currencyIsoCode))
    }

    fun loadTransferDetails(id: Int, type: TransferType) =
        withProgress(presenterScope.launchHere(LoadDetailsCoroutine(this, type, id)), LoaderMode.ACTION)

    override fun onError(request: Request?, response: Response<*>) {
        // Only requests tagged STATUS_TAG_DETAILS get the exit handling below.
        if (request?.tag != STATUS_TAG_DETAILS) {
            super<AppPresenter>.onError(request, response)
            return
        }

        // Code 3 means the transfer does not exist
        viewState.exit(
            if (getApiResult<Int?>(response)?.code == ApiResult.RECORD_NOT_FOUND) string(R.string.transfer_not_found)
            else string(R.string.error_common)
        )
    }

    companion object {
        /**
         * This must equal the literal tag that LoadDetailsCoroutine sets on its request, or
         * onError will not recognise that request.
         */
        const val STATUS_TAG_DETAILS = "details"
    }
}

/** Loads the transfer's details, then the symbol of its currency. */
class LoadDetailsCoroutine(
    private val presenter: TransferDetailsPresenter,
    private val type: TransferType,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    // Keeps the generic response type available at runtime for parsing
    private class ApiResultTransferModelType : TypeUtils.TypeToken<ApiResult<TransferModel>>()

    override suspend fun invoke(scope: CoroutineScope) {
        /**
         * If detailsRequest returns null for this type, no call is made and model becomes null.
         */
        presenter.model = type.detailsRequest(id)
                ?.apply {
                    tag = "details"
                }
                ?.let { request ->
                    withContext(Dispatchers.IO) {
                        request.call<ApiResult<TransferModel>>(presenter, ApiResultTransferModelType().superType).result()
                    }
                }
        /**
         * CIS transfers skip the currency lookup, so their model keeps whatever currencySymbol it
         * was parsed with.
         */
        if (type != TransferType.CIS) {
            presenter.loadCurrency(
                    type.getCountryIsoCode(),
                    type.getCurrencyType(),
                    type.getCurrencyIsoCode()
            )
        }
        /**
         * This runs after the awaited currency lookup, so the view receives the symbol it set.
         */
        presenter.viewState.init(presenter.model)
    }
}

/** Finds the currency of the transfer's country and keeps its symbol on the model. */
class LoadCurrencyCoroutine(
    val presenter: TransferDetailsPresenter,
    private val countryIsoCode: String,
    val currencyType: CurrencyRateType,
    private val currencyIsoCode: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * A missing country list, country, currency list or currency ends the lookup early and leaves
     * the model unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val countries = withContext(Dispatchers.IO, NationalityCountriesFetch(this))
                ?: return
        val country = countries.firstOrNull { it.isoCode == countryIsoCode } ?: return
        val currencies = withContext(Dispatchers.IO, CurrenciesFetch(this, country))
                ?: return
        val currency = currencies.firstOrNull { it.isoCode == currencyIsoCode } ?: return
        // The elvis operator applies to the symbol. A null symbol returns before any assignment,
        // and a null model also skips it.
        presenter.model?.currencySymbol = currency.symbol ?: return
    }
}
