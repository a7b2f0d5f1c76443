/*
 * Sends one transfer-creation request built from the job's creator, using the job's presenter, and
 * unwraps the ApiResult response into a nullable transfer model.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.transfer.KortiTransferModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.TransferApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

/**
 * Being a suspend function of a CoroutineScope, an instance can be invoked directly as a coroutine
 * body.
 */
internal class CoriMilliTransferRequest(
        private val job: CoriMilliTransferJob
) : suspend (CoroutineScope) -> KortiTransferModel? {

    /**
     * The scope is not read; the type token's superType accompanies the call for the
     * ApiResult<KortiTransferModel> response.
     */
    override suspend fun invoke(scope: CoroutineScope): KortiTransferModel? =
            TransferApi.createToCortiMilli(job.creator).call<ApiResult<KortiTransferModel>>(job.presenter,
                    TransferPaymentPresenter.CoriMilliTransferTypeToken().superType).result()
}
