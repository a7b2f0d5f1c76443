package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.KortiTransferHandlerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KortiTransferHandlerPresenter : TransferHandlerPresenterAbstract<KortiTransferHandlerView, KortiTransferHandlerViewState>() {

	// Finds Tajikistan among the countries and its somoni currency
	private class RateDataLoader(val presenter: KortiTransferHandlerPresenter) : suspend (CoroutineScope) -> CardRateData? {
		private class CountryListResultType : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()
		private class CurrencyListResultType : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()

		override suspend fun invoke(scope: CoroutineScope): CardRateData? {
			val countryListResult = withContext(Dispatchers.IO) {
				DataApi.countries(CountryType.NATIONALITY)
						.apply { setProgressMode(0) }
						.call<ApiResult<Array<CountryModel>>>(presenter, CountryListResultType().superType)
						.data
			}

			val countries = countryListResult?.data ?: return null
			val tajikistan = countries.firstOrNull { it.isoCode == "tj" } ?: return null

			val currencyListResult = withContext(Dispatchers.IO) {
				DataApi.currencies(tajikistan.id, CurrencyRateType.CORTI_MILLI)
						.call<ApiResult<Array<CurrencyModel>>>(presenter, CurrencyListResultType().superType)
						.result()
			}

			val currencyModels = currencyListResult ?: return null
			val currencyModel = currencyModels.firstOrNull { it.isoCode == "TJS" } ?: return null

			return CardRateData(tajikistan.id, currencyModel)
		}
	}

	// Loads the somoni rate for the entered value or for the forced payment
	private class SomoniRateLoader(val presenter: KortiTransferHandlerPresenter, private val paymentForcibly: Double?, private val rateData: CardRateData) : suspend (CoroutineScope) -> CurrencyRateModel? {
		private class CurrencyRateResultType : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()

		override suspend fun invoke(scope: CoroutineScope): CurrencyRateModel? {
			val amount: Double?
			val payment: Double?

			if (!presenter.value.rubSelected && paymentForcibly == null) {
				amount = presenter.value.value
				payment = null
			} else {
				amount = paymentForcibly
				payment = if (presenter.value.rubSelected && paymentForcibly == null) {
					presenter.value.value
				} else {
					null
				}
			}


			val currencyRateArray = withContext(Dispatchers.IO) {
				DataApi.currencyRates(
						rateData.countryId,
						rateData.currency.id,
						CurrencyRateType.CORTI_MILLI,
						amount,
						payment
				).call<ApiResult<Array<CurrencyRateModel>>>(presenter, CurrencyRateResultType().superType).result()
			}

			val currencyRateArrayValue = currencyRateArray ?: return null

			val default = currencyRateArrayValue.firstOrNull { it.paymentSystem == null } ?: return null
			default.toSymbol = rateData.currency.symbol ?: "TJS"

			return currencyRateArrayValue.firstOrNull { it.paymentSystem == null }
		}
	}
}
