/*
 * Builds requests for airport lookup, flight search, ordering and order history. Search and order
 * creation get a read timeout of 120000 instead of keeping the default. Search passes the model
 * object itself as params, while the other methods build a map.
 */
package com.mellavex.android.server

import app.error.Request
import com.mellavex.android.model.flights.AviaSearchModel
import com.mellavex.android.model.flights.AviaUserModel

object AviaApi {

    fun airports(airportCode: String?): ApiRequest {
        val request = ApiRequest("api/avia/airports")
        request.params = mapOf("airportCode" to airportCode)
        return request
    }

    fun createOrder(variantId: Long, users: List<AviaUserModel>, cardRef: String? = null): ApiRequest {
        val request = ApiRequest("api/avia/createorder")
        request.params = mapOf(
                "variantId" to variantId, "users" to users, "cardRef" to cardRef)
        // The same timeout is also set on search; the other requests keep the default.
        request.readTimeout = 120000L
        return request
    }

    fun history(): ApiRequest {
        val request = ApiRequest("api/avia/history")
        // An empty object is set as params instead of leaving them unset.
        request.params = Any()
        return request
    }

    fun orderDetails(id: Int? = null): ApiRequest {
        val request = ApiRequest("api/avia/orderdetails")
        request.params = mapOf("id" to id)
        return request
    }

    fun search(search: AviaSearchModel): ApiRequest {
        val request = ApiRequest("api/avia/search")
        request.params = search
        // Search also uses progress mode NONE, unlike the other requests here.
        request.progressMode = Request.NONE
        request.readTimeout = 120000L
        return request
    }
}
