/*
 * Implements a suspending function of a CoroutineScope, so it can be handed to a coroutine
 * launcher. It reads the presenter's current data through the SendPreOrder holder and posts it
 * with CardApi.preOrder.
 */
package com.mellavex.android.presenters

import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.CardApi
import kotlinx.coroutines.CoroutineScope

// Sends the pre-order data and reports whether the request succeeded
internal class PreOrderSubmitCoroutine(private val sendPreOrder: SendPreOrder) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val presenter = sendPreOrder.presenter
        // The response body is parsed as ApiResult<Any?> and then ignored, so only isSuccess
        // decides the returned Boolean.
        return CardApi.preOrder(presenter.data)
            .call<ApiResult<Any?>>(presenter, SalamCardPreOrderPresenter.PreOrderResultType().superType)
            .isSuccess
    }
}
