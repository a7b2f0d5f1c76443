/*
 * Builds requests for balance and for creating and viewing transfers of four kinds: CIS, Korti,
 * Elcart and Uzcard. Create methods pass the given model object as params. Details methods send
 * the record id in a map. The action paths differ in letter case and are sent exactly as written.
 */
package com.mellavex.android.server

import com.mellavex.android.model.transfer.CisTransferCreate
import com.mellavex.android.model.transfer.ElcardTransferCreate
import com.mellavex.android.model.transfer.KortiTransferCreate
import com.mellavex.android.model.transfer.UzcardTransferCreate

object TransferApi {

    fun balance(): ApiRequest {
        return ApiRequest("api/transfer/balance")
    }

    fun createCis(model: CisTransferCreate): ApiRequest {
        val request = ApiRequest("api/Transfer/CreateCis")
        request.params = model
        return request
    }

    /**
     * The path here is CreateKorti, not a form of the method name.
     */
    fun createToCortiMilli(model: KortiTransferCreate): ApiRequest {
        val request = ApiRequest("api/Transfer/CreateKorti")
        request.params = model
        return request
    }

    /**
     * The path uses the spelling Elcart, as does detailsElcart below.
     */
    fun createToElcard(model: ElcardTransferCreate): ApiRequest {
        val request = ApiRequest("api/Transfer/CreateElcart")
        request.params = model
        return request
    }

    fun createToUzcard(model: UzcardTransferCreate): ApiRequest {
        val request = ApiRequest("api/transfer/CreateUzcard")
        request.params = model
        return request
    }

    /**
     * The id defaults to null and is still put in the map under the key id.
     */
    fun detailsCis(id: Int? = null): ApiRequest {
        val request = ApiRequest("api/Transfer/detailscis")
        request.params = mapOf("id" to id)
        return request
    }

    /**
     * Uses the detailskorti path.
     */
    fun detailsCortiMilli(id: Int? = null): ApiRequest {
        val request = ApiRequest("api/Transfer/detailskorti")
        request.params = mapOf("id" to id)
        return request
    }

    fun detailsElcart(id: Int? = null): ApiRequest {
        val request = ApiRequest("api/Transfer/detailselcart")
        request.params = mapOf("id" to id)
        return request
    }

    fun detailsUzcard(id: Int? = null): ApiRequest {
        val request = ApiRequest("api/transfer/detailsuzcard")
        request.params = mapOf("id" to id)
        return request
    }
}
