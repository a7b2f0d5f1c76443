/*
 * Runs the phone-entry step for the flow chosen by `sender`. On first attach it loads the country
 * list, picks the "ru" entry if no country is set, and for CHANGE pre-fills the profile's current
 * phone. `sendPhone` checks the input and writes any error into the shared `model`, which every
 * `viewState.init` call renders again. It then sends code plus phone and moves to the next step on
 * success, while `onError` turns two server codes into messages.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.PhoneSender
import com.mellavex.android.model.RegisterModel
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.textwatcher.PhoneNumberTextWatcher
import com.mellavex.android.views.RegisterView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class RegisterPresenter(val sender: PhoneSender) : AppPresenter<RegisterView>() {
    /**
     * Shared state that the view reads on each `init`: the country list, the chosen country and
     * the current error text.
     */
    val model = RegisterModel()

    private fun loadCountries(): Job = withProgress(presenterScope.launchHere {
        withContext(Dispatchers.IO) {
            DataApi.countries()
                    .call<ApiResult<Array<CountryModel>>>(this@RegisterPresenter, object : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>() {}.superType)
                    .result()
        }?.let { countries ->
            model.countries = countries.toList()
            // default to Russia if no country is chosen yet
            if (model.country == null)
                // If the list has no "ru" entry, no country is chosen, and this path never calls
                // `init`.
                model.countries?.firstOrNull { it.isoCode == "ru" }?.run {
                    changeCountry(this)
                }
        }
    })

    private fun loadPhoneNumber(): Job = withProgress(presenterScope.launchHere
    {
        viewState.showPhoneProgress()

        val phone = withContext(Dispatchers.IO) {
            UserApi.profile()
                    .call<ApiResult<ProfileModel>>(this@RegisterPresenter, object : TypeUtils.TypeToken<ApiResult<ProfileModel>>() {}.superType)
                    .result()?.phone
        }

        // The phone is null when the profile call yields no result or no phone, so the field is
        // cleared. A "+7" number has every "+7" removed before it is formatted.
        if (phone == null)
            viewState.showPhone("")
        else
            viewState.showPhone(if (phone.startsWith("+7")) PhoneNumberTextWatcher.extendFormatPhone(phone.replace("+7", "")) else phone)
    })

    fun changeCountry(country: CountryModel) {
        model.country = country
        viewState.init(model)
    }

    override fun onError(request: Request?, response: Response<*>) {
        super.onError(request, response)
        // Requests marked silent stop here, after the base handling has run.
        if (request?.silentError == true) return
        // Result codes other than these two leave `model.error` as it was.
        if (response.getApiResult<Any?>()?.code == ApiResult.RECORD_ALREADY_EXISTS)
            model.error = string(R.string.user_already_exists)
        if (response.getApiResult<Any?>()?.code == ApiResult.INVALID_DATA)
            model.error = string(R.string.activation_code_error)

        if (model.error.isNullOrEmpty() == false)
            viewState.showError(model.error)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCountries()

        // Only the CHANGE flow pre-fills the current number.
        if (sender == PhoneSender.CHANGE)
            loadPhoneNumber()
    }

    fun sendPhone(code: String, phone: String): Job = withProgress(presenterScope.launchHere {
        if (phone.isEmpty()) {
            model.error = AppHelper.context.getString(R.string.empty_error)
            viewState.init(model)
            return@launchHere
        }
        // For "ru" the number must have at least 10 characters, so "912345678" (9) is rejected.
        // Other countries only need a non-empty number.
        if (model.country?.isoCode == "ru" && phone.length < 10) {
            model.error = AppHelper.context.getString(R.string.incorrect_phone)
            viewState.init(model)
            return@launchHere
        }

        // The old message is cleared before sending so the view drops it.
        model.error = null
        viewState.init(model)
        val sent = withContext(Dispatchers.IO) {
            // The code is put straight in front of the number, so "+7" and "9123456789" become
            // "+79123456789".
            sender.sendRequest(code + phone)
                    .call<ApiResult<Any>>(this@RegisterPresenter, object : TypeUtils.TypeToken<ApiResult<Any>>() {}.superType)
                    .isSuccess
        }
        if (sent) {
            // Saves the send time in epoch milliseconds and stores it.
            Settings.smsTime = System.currentTimeMillis()
            Settings.save()
            viewState.nextStep()
        }
    }, LoaderMode.ACTION)
}
