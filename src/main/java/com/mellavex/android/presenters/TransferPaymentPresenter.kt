/*
 * Creates a money transfer for a payment view and routes the outcome back to it. The concrete
 * subclass of BaseTransferCreate picks the operation type, the saved-card request and the create
 * request, each sent on the IO dispatcher. The presenter keeps the active creator, the last
 * TransferModel and the running transfer job. The top-level job classes write result back into the
 * presenter and call processCreationResult, so they depend on that shared state.
 * updateTransferData only does work once result is set. Request errors reach onError, which
 * silences some cases and turns API code 3 into a rate-expired message.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.transfer.BaseTransferCreate
import com.mellavex.android.model.transfer.CisTransferCreate
import com.mellavex.android.model.transfer.CisTransferModel
import com.mellavex.android.model.transfer.CreationType
import com.mellavex.android.model.transfer.ElcardTransferCreate
import com.mellavex.android.model.transfer.ElcardTransferModel
import com.mellavex.android.model.transfer.KortiTransferCreate
import com.mellavex.android.model.transfer.KortiTransferModel
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.UzcardTransferCreate
import com.mellavex.android.model.transfer.UzcardTransferModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.CardApi
import com.mellavex.android.server.TransferApi
import com.mellavex.android.server.result
import com.mellavex.android.views.PaymentView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class TransferPaymentPresenter(
        private var creator: BaseTransferCreate? = null
) : AppPresenter<PaymentView>() {

    /**
     * Last created or refreshed transfer; written by the create jobs and by UpdateTransferDataJob,
     * and null until a create call returns a model.
     */
    var result: TransferModel? = null

    /**
     * When true, processCreationResult passes the model to proceedTransfer instead of showing a
     * payment URL or finishing.
     */
    var needToProceed = false
    /**
     * Held so that a repeated transfer call cancels the earlier job before launching a new one.
     */
    private var transferJob: Job? = null

    /**
     * The whole lookup runs under the ACTION loader; a creator of any other subtype ends the
     * coroutine without a request or a transfer.
     */
    fun checkSavedCards(creator: BaseTransferCreate, amountFormatted: String) = withProgress(presenterScope.launchHere {
        val operation = when (creator) {
            is CisTransferCreate -> OperationType.CIS
            is ElcardTransferCreate -> OperationType.ELCARD
            is KortiTransferCreate -> OperationType.KORTI
            is UzcardTransferCreate -> OperationType.UZCARD
            else -> return@launchHere
        }

        // A null result and an empty array are treated alike as no saved cards.
        val models = withContext<Array<PaymentCardModel>?>(Dispatchers.IO) {
            CardApi.paymentCards(operation).call<ApiResult<Array<PaymentCardModel>>>(this@TransferPaymentPresenter,
                    PaymentCardsTypeToken().superType).result()
        }?.toList()

        if (models.isNullOrEmpty()) {
            // With no saved cards the transfer starts at once, and this creator is stored for
            // later retries.
            transfer(creator)
        } else {
            viewState.showPaymentMethods(models, amountFormatted)
        }
    }, LoaderMode.ACTION)

    fun transfer(creator: BaseTransferCreate? = null) {
        // A null argument keeps the stored creator, such as the constructor value, so transfer()
        // with no argument repeats the last transfer.
        creator?.let { this.creator = it }
        transferJob?.cancel()
        // An unrecognised creator subtype leaves transferJob null and launches nothing.
        transferJob = when (val currentCreator = this.creator) {
            is CisTransferCreate -> cisTransfer(currentCreator)
            is ElcardTransferCreate -> elcardTransfer(currentCreator)
            is KortiTransferCreate -> coriMilliTransfer(currentCreator)
            is UzcardTransferCreate -> uzCardTransfer(currentCreator)
            else -> null
        }
    }

    private fun cisTransfer(create: CisTransferCreate): Job {
        val job = presenterScope.launchHere {
            result = withContext(Dispatchers.IO) {
                TransferApi.createCis(create).apply {
                    // The silentError flag is set only on requests for AISHA creations.
                    if (create.creationType == CreationType.AISHA) {
                        silentError = true
                    }
                }.call<ApiResult<CisTransferModel>>(this@TransferPaymentPresenter, CisTransferTypeToken().superType).result()
            }
            // A null result skips processCreationResult, so the view gets no proceed, URL or
            // finish call.
            result?.let(::processCreationResult)
        }
        // AISHA transfers run without a progress indicator
        if (create.creationType != CreationType.AISHA) {
            withProgress(job, LoaderMode.ACTION)
        }
        return job
    }

    /**
     * Unlike the CIS path, this path and the two below always show the ACTION loader.
     */
    private fun coriMilliTransfer(create: KortiTransferCreate) =
            withProgress(presenterScope.launchHere(CoriMilliTransferJob(this, create)), LoaderMode.ACTION)

    private fun elcardTransfer(create: ElcardTransferCreate) =
            withProgress(presenterScope.launchHere(ElcardTransferJob(this, create)), LoaderMode.ACTION)

    private fun uzCardTransfer(create: UzcardTransferCreate) =
            withProgress(presenterScope.launchHere(UzcardTransferJob(this, create)), LoaderMode.ACTION)

    /**
     * Example: with needToProceed false, a payment status with valid params shows the URL, but a
     * payment status with null params goes to finish.
     */
    internal fun processCreationResult(model: TransferModel) {
        if (needToProceed) {
            viewState.proceedTransfer(model)
        } else {

            val paymentParams = model.paymentParams

            if (model.status.isPayment && paymentParams?.isValid() == true) {
                viewState.showUrl(model.paymentParams)
            } else {
                viewState.finish(model)
            }
        }
    }

    fun updateTransferData() = withProgress(presenterScope.launchHere(UpdateTransferDataJob(this)))

    override fun onError(request: Request?, response: Response<*>) {
        super.onError(request, response)

        // Errors from the details request are skipped here because UpdateTransferDataJob shows its
        // own status-update message; codes 100 and 101 get no view message either.
        if (request?.tag == "details" || response.code == 100 || response.code == 101) {
            return
        }

        response.getApiResult<Any?>()?.let {
            // API code 3 shows only the rate-expired message, not the generic transfer error.
            if (it.code == 3) {
                viewState.showCurrencyRateIsExpired()
                return
            }
        }
        viewState.showError(string(R.string.transfer_error))
    }

    /**
     * Type tokens keep the generic ApiResult type for the typed call at runtime.
     */
    class CisTransferTypeToken : TypeUtils.TypeToken<ApiResult<CisTransferModel>>()
    class CoriMilliTransferTypeToken : TypeUtils.TypeToken<ApiResult<KortiTransferModel>>()
    class PaymentCardsTypeToken : TypeUtils.TypeToken<ApiResult<Array<PaymentCardModel>>>()

    companion object

}

/**
 * Fills presenter.result from CoriMilliTransferRequest, which is built from this job and runs on
 * the IO dispatcher, then hands any non-null model to the presenter.
 */
class CoriMilliTransferJob(val presenter: TransferPaymentPresenter, val creator: KortiTransferCreate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.result = withContext(Dispatchers.IO, CoriMilliTransferRequest(this))
        presenter.result?.let { presenter.processCreationResult(it) }
    }
}

/**
 * Same pattern as the Elcard job: sends the Uzcard create request on IO, stores the model in the
 * presenter and processes it if non-null.
 */
class UzcardTransferJob(private val presenter: TransferPaymentPresenter, private val creator: UzcardTransferCreate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.result = withContext(Dispatchers.IO) {
            val request = TransferApi.createToUzcard(creator)
            request.call<ApiResult<UzcardTransferModel>>(presenter, object : TypeUtils.TypeToken<ApiResult<UzcardTransferModel>>() {}.superType).result()
        }
        presenter.result?.let { presenter.processCreationResult(it) }
    }
}

/**
 * Sends the Elcard create request on IO, stores the model in the presenter and processes it if
 * non-null.
 */
class ElcardTransferJob(private val presenter: TransferPaymentPresenter, private val creator: ElcardTransferCreate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.result = withContext(Dispatchers.IO) {
            val request = TransferApi.createToElcard(creator)
            request.call<ApiResult<ElcardTransferModel>>(presenter, object : TypeUtils.TypeToken<ApiResult<ElcardTransferModel>>() {}.superType).result()
        }
        presenter.result?.let { presenter.processCreationResult(it) }
    }
}

// Reloads the current transfer's details and finishes with the fresh data
class UpdateTransferDataJob(private val presenter: TransferPaymentPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no stored result nothing happens, and no error is shown.
        presenter.result?.let { transfer ->
            var updated: TransferModel? = null
            // If the transfer type gives no details request, updated stays null and the
            // status-update error is shown.
            transfer.type.detailsRequest(transfer.id)?.let { request ->
                request.tag = "details"
                updated = withContext(Dispatchers.IO) {
                    request.call<ApiResult<TransferModel>>(presenter, object : TypeUtils.TypeToken<ApiResult<TransferModel>>() {}.superType).result()
                }
            }
            updated?.let {
                // The refreshed model replaces the stored one before the view finishes with it.
                presenter.result = it
                presenter.viewState.finish(it)
            } ?: presenter.viewState.showError(string(R.string.transfer_status_update_error))
        }
    }
}
