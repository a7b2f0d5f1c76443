/*
 * Drives a card-entry screen. It pushes the card model to the view on first attach and whenever
 * the card is replaced. On request it checks the card number with the server on the IO dispatcher.
 * A blocked result writes an error into the card and redraws it; any other result advances the
 * view only while the card allows continuing.
 */
package com.mellavex.android.presenters

import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.CardCheckResult
import com.mellavex.android.model.CardCheckStatus
import com.mellavex.android.model.transfer.BaseCardModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.CardApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.CardCheckView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CardPresenter(card: BaseCardModel) : AppPresenter<CardCheckView2>() {
    /**
     * Assigning a new card re-initialises the view at once, so the view shows the latest model.
     */
    var card = card
        set(value) {
            field = value
            viewState.init(value)
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(card)
    }

    /**
     * The returned Job lets callers cancel or await the check.
     */
    fun nextStep(): Job = withProgress(presenterScope.launchHere {
        val result = withContext(Dispatchers.IO) {
            CardApi.check(OperationType.fromTransferType(card.type), card.number)
                .call<ApiResult<CardCheckResult>>(this@CardPresenter, object : TypeUtils.TypeToken<ApiResult<CardCheckResult>>() {}.superType)
                .result()
        }
        // A null result leaves the view unchanged.
        if (result != null) {
            if (result.status == CardCheckStatus.BLOCKED) {
                card.error = R.string.transfer_cannot_be_done.string()
                viewState.init(card)
            } else {
                // The flag is read after the server call returns, so it reflects the card at that
                // moment.
                if (card.isNextEnabled){
                viewState.nextStep(card, result)
                Analytics.logEvent(Analytics.category(card.type), "CardNumber", "ContinueClick")}
            }
        }
    }, LoaderMode.ACTION)
}
