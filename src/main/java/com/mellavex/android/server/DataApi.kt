/*
 * Builds requests for reference data: banks, banners, cities, countries, currencies, exchange
 * rates, languages, app config and user count. Enum arguments are sent as their ordinals, so the
 * enum declaration order fixes the numbers the server sees. Config and user count use cache mode
 * ACTIVE, while banners and rates use progress mode NONE. Nothing here sends a request.
 */
package com.mellavex.android.server

import app.error.Request
import com.mellavex.android.model.banners.BannerType
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.utils.CountryType

object DataApi {

    /**
     * Paging is passed straight through; no range check is made on pageNumber or pageSize.
     */
    fun banks(countryId: Int, search: String?, pageNumber: Int, pageSize: Int): ApiRequest {
        val request = ApiRequest("api/Data/Banks")
        request.params = mapOf("countryId" to countryId, "search" to search, "pageNumber" to pageNumber, "pageSize" to pageSize)
        return request
    }

    /**
     * With no argument the type is BannerType.AD.
     */
    fun banners(type: BannerType = BannerType.AD): ApiRequest {
        val request = ApiRequest("api/Data/Banners")
        request.params = mapOf("type" to type.ordinal)
        request.progressMode = Request.NONE
        return request
    }

    fun cities(countryId: Int): ApiRequest {
        val request = ApiRequest("api/Data/Cities")
        request.params = mapOf("countryId" to countryId)
        return request
    }

    fun config(): ApiRequest {
        val request = ApiRequest("api/data/config")
        // Cache mode ACTIVE is set only here and in usersCount.
        request.cacheMode = Request.ACTIVE
        return request
    }

    /**
     * With no argument the type is CountryType.REGISTRATION.
     */
    fun countries(type: CountryType = CountryType.REGISTRATION): ApiRequest {
        val request = ApiRequest("api/Data/Countries")
        request.params = mapOf("type" to type.ordinal)
        return request
    }

    fun currencies(countryId: Int, type: CurrencyRateType): ApiRequest {
        val request = ApiRequest("api/Data/Currencies")
        request.params = mapOf("countryId" to countryId, "type" to type.ordinal)
        return request
    }

    /**
     * Amount and payment default to null and still enter the map under their keys, so both keys
     * are always present.
     */
    fun currencyRates(countryId: Int, currencyId: Int, type: CurrencyRateType, amount: Double? = null, payment: Double? = null): ApiRequest {
        val request = ApiRequest("api/Data/CurrencyRates")
        request.params = mapOf("countryId" to countryId, "currencyId" to currencyId, "type" to type.ordinal,
                "amount" to amount, "payment" to payment)
        // Progress mode NONE matches banners.
        request.progressMode = Request.NONE
        return request
    }

    fun languages(): ApiRequest {
        return ApiRequest("api/Data/Languages")
    }

    fun usersCount(): ApiRequest {
        val request = ApiRequest("api/data/userscount")
        request.cacheMode = Request.ACTIVE
        return request
    }
}
