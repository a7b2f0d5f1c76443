/*
 * Runs a fixed sequence of suspending fetches on the IO dispatcher, each writing its result into a
 * field of the shared TransferHelperPresenter that later steps and the final profile preparation
 * read. The steps run strictly one after another. A null profile, country list or citizenship list
 * returns at once, so no later field is assigned in that run. Limits and config are stored even
 * when null. The nested type tokens supply the full generic response types that the calls parse
 * into.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.CardApi
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the profile, countries, limits, config and saved cards needed by the transfer screen.
 * Stops early when the profile or one of the country lists could not be loaded.
 */
class LoadDataCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        presenter.profile =
            withContext(Dispatchers.IO, FetchProfileCoroutine(presenter))
                ?: return

        presenter.countries =
            withContext(Dispatchers.IO, FetchCountriesCoroutine(presenter))
                ?: return

        presenter.limits =
            withContext(Dispatchers.IO, FetchLimitsCoroutine(presenter))

        presenter.config =
            withContext(Dispatchers.IO, FetchConfigCoroutine(presenter))

        // The nationality list is requested directly through DataApi and parsed with
        // CountryListTypeToken; a null list ends the load before saved cards and profile
        // preparation.
        presenter.citizenshipCountries = withContext(Dispatchers.IO) {

            DataApi
                .countries(CountryType.NATIONALITY)
                .call<ApiResult<Array<CountryModel>>>(presenter, CountryListTypeToken().superType)
                .result<Array<CountryModel>>()
                ?.toList()

        } ?: return

        // A null card list becomes an empty list, so failing to load cards does not stop the load.
        presenter.savedCards = withContext(Dispatchers.IO) {

            CardApi
                .paymentCards(OperationType.CIS)
                .call<ApiResult<Array<PaymentCardModel>>>(presenter, PaymentCardsTypeToken().superType)
                .result<Array<PaymentCardModel>>()
                ?.toList()
        } ?: emptyList()

        // Runs only when every early-return check passed, using the citizenship list assigned just
        // above.
        presenter.profile.prepare(presenter.citizenshipCountries)
    }

    class CountryListTypeToken : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()

    class PaymentCardsTypeToken : TypeUtils.TypeToken<ApiResult<Array<PaymentCardModel>>>()
}
