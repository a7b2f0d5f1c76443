package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.mellavex.android.R
import com.mellavex.android.model.transfer.ElcardTransferCreate
import com.mellavex.android.model.transfer.ElcardTransferModel
import com.mellavex.android.model.transfer.KortiTransferCreate
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.UzcardTransferCreate
import com.mellavex.android.model.transfer.UzcardTransferModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.TransferApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferPaymentPresenter {

    inner class CoriMilliTransferJob(val creator: KortiTransferCreate) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            result = withContext(Dispatchers.IO, CoriMilliTransferRequest(this))
            result?.let { processCreationResult(it) }
        }
    }

    inner class UzcardTransferJob(private val creator: UzcardTransferCreate) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            result = withContext(Dispatchers.IO) {
                val request = TransferApi.createToUzcard(creator)
                request.call(this@TransferPaymentPresenter, object : TypeUtils.SuperTypeToken<ApiResult<UzcardTransferModel>>() {}.superType).result()
            }
            result?.let { processCreationResult(it) }
        }
    }

    inner class ElcardTransferJob(private val creator: ElcardTransferCreate) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            result = withContext(Dispatchers.IO) {
                val request = TransferApi.createToElcard(creator)
                request.call(this@TransferPaymentPresenter, object : TypeUtils.SuperTypeToken<ApiResult<ElcardTransferModel>>() {}.superType).result()
            }
            result?.let { processCreationResult(it) }
        }
    }

    // Reloads the current transfer's details and finishes with the fresh data
    inner class UpdateTransferDataJob : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            result?.let { transfer ->
                var updated: TransferModel? = null
                transfer.type.detailsRequest(transfer.id)?.let { request ->
                    request.tag = "details"
                    updated = withContext(Dispatchers.IO) {
                        request.call(this@TransferPaymentPresenter, object : TypeUtils.SuperTypeToken<ApiResult<TransferModel>>() {}.superType).result()
                    }
                }
                updated?.let {
                    result = it
                    viewState.finish(it)
                } ?: viewState.showError(string(R.string.transfer_status_update_error))
            }
        }
    }
}
