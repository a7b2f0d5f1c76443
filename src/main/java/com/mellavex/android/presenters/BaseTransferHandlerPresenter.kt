/*
 * Drives a multi-step transfer wizard whose step numbers are 1-based indexes into `steps`, and
 * pushes every step change to the view as an old/new pair. On first attach it loads the profile
 * and config in parallel, each wrapped in progress reporting. A profile that is not filled inserts
 * an extra PROFILE step and starts loading nationalities. Replacing an already loaded profile
 * advances the wizard past the profile step.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.ui.utils.string
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.BaseTransferCreate
import com.mellavex.android.model.transfer.TransferStep
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.views.TimedStepView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import moxy.presenterScope

abstract class BaseTransferHandlerPresenter<T : TimedStepView> : AppPresenter<T>() {

    abstract val transferCreate: BaseTransferCreate
    abstract fun transferCreateWithCardRef(cardRef: String?): BaseTransferCreate
    open fun updateCurrencyRates() {}
    abstract fun buildHeaderText(stepNumber: Int): String

    abstract val currencySymbol: String

    var nationalities: List<CountryModel>? = null
    var profile: ProfileModel? = null
        set(value) {
            val prev = field
            // This only fires when a profile replaces an existing one. The first load from null
            // never moves the step.
            if (prev != null && value != null) {
                // This advances only while the current step is at or before PROFILE. The new value
                // is stored after `nextStep`.
                if (stepFromNumber(step)?.lessOrEqual(TransferStep.PROFILE) == true) {
                    nextStep()
                }
            }
            field = value
        }
    var config: ConfigModel? = null

    var step: Int = 1
        private set

    /**
     * There is one more position than there are steps. For example, three steps give a count of 4,
     * and position 4 has no `TransferStep`, so `titleId` falls back to `data_checking`.
     */
    val stepsCount: Int
        get() = steps.size + 1

    abstract val steps: MutableList<TransferStep>

    fun stepFromNumber(number: Int): TransferStep? = steps.getOrNull(number - 1)

    fun titleId(number: Int): Int = stepFromNumber(number)?.titleId ?: R.string.data_checking

    open fun changeStep(newStep: Int) {
        // Same-step and out-of-range requests are ignored. The view receives the old step before
        // `step` is updated.
        if (step != newStep && newStep in 1..steps.size) {
            viewState.changeStep(step, newStep)
            step = newStep
        }
    }

    fun nextStep(): Boolean {
        if (step < steps.size) {
            changeStep(step + 1)
            return true
        }
        return false
    }

    fun prevStep(): Boolean {
        if (step > 1) {
            changeStep(step - 1)
            return true
        }
        return false
    }

    override fun onError(request: Request?, response: Response<*>) {
        super.onError(request, response)
        // A failed profile request ends the flow. The server message is used, or the common error
        // text when that message is null or empty.
        response.getApiResult<Any>()?.let { result ->
            when (result.data) {
                is ProfileModel -> viewState.terminate(
                    response.errorString?.takeIf { it.isNotEmpty() } ?: string(R.string.error_common)
                )
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The count is sent before loading, because `processProfileNotFilled` may send a larger
        // one later.
        viewState.changeStepCount(stepsCount)

        loadProfile()
        loadConfigAsync()
    }

    /**
     * Загрузка и обработка профиля
     */
    var profileDeferred: Deferred<Response<ApiResult<ProfileModel>?>>? = null
    private fun loadProfile(): Job = withProgress(presenterScope.launchHere(ProfileLoadCoroutine(this)))

    var limitsDeferred: Deferred<Response<ApiResult<LimitsModel>?>>? = null
    var limits: LimitsModel? = null

    /**
     * Загрузка лимитов
     */
    protected fun loadLimits(): Job = withProgress(presenterScope.launchHere {
        // The deferred is kept in a field so that other code can await the same request.
        limitsDeferred = async(Dispatchers.IO) {
            UserApi.limits().call<ApiResult<LimitsModel>?>(this@BaseTransferHandlerPresenter)
        }
        limits = limitsDeferred?.await()?.getData()?.data
    })


    var configDeferred: Deferred<Response<ApiResult<ConfigModel>?>>? = null
    private fun loadConfigAsync(): Job = withProgress(presenterScope.launchHere {
        configDeferred = async(Dispatchers.IO) {
            DataApi.config().call<ApiResult<ConfigModel>?>(this@BaseTransferHandlerPresenter)
        }
        // A missing response or missing data leaves the previous `config` unchanged.
        configDeferred?.await()?.getData()?.data?.let { config = it }
    })

    open fun processProfileNotFilled() {
        // PROFILE goes before the last step. For example, [A, B, C] becomes [A, B, PROFILE, C] and
        // the count goes from 4 to 5.
        steps.add(steps.size - 1, TransferStep.PROFILE)
        viewState.changeStepCount(stepsCount)
        loadNationalities()
    }

    /**
     * Подготовка списка стран
     */
    private fun loadNationalities(): Job = withProgress(presenterScope.launchHere(NationalitiesLoadCoroutine(this)))
}
