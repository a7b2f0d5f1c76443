/*
 * Builds requests for card checks, card info, payment-card lists and card pre-orders. The
 * operation type goes to the server as its enum ordinal.
 */
package com.mellavex.android.server

import com.mellavex.android.model.user.CardPreOrderCreate
import com.mellavex.android.model.user.OperationType

object CardApi {

    fun check(type: OperationType, cardNumber: String): ApiRequest {
        val request = ApiRequest("api/card/check")
        // The ordinal is the constant's position in OperationType, so reordering that enum changes
        // the number sent.
        request.params = mapOf("operationType" to type.ordinal, "cardNumber" to cardNumber)
        return request
    }

    fun info(): ApiRequest {
        return ApiRequest("api/Card/Info")
    }

    fun paymentCards(type: OperationType): ApiRequest {
        val request = ApiRequest("api/Card/paymentcards")
        request.params = mapOf("operationType" to type.ordinal)
        return request
    }

    fun preOrder(model: CardPreOrderCreate): ApiRequest {
        val request = ApiRequest("api/Card/preorder")
        request.params = model
        return request
    }
}
