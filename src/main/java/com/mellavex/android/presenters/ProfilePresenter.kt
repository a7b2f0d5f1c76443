/*
 * Presenter for the profile edit screen, keeping one mutable ProfileModel that every action edits
 * and then redraws in full through viewState.init. When no country list is passed in, the first
 * view attach starts the nationality-country and profile requests in parallel. It stores both
 * pending results so that changeProfile can wait for them before merging fields. setProfile hands
 * the presenter to SetProfileCoroutine for sending, and onError marks a rejected passport number
 * on the model.
 */
package com.mellavex.android.presenters

import app.error.Response
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.screens.StepMode
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.utils.stringOrEmpty
import com.mellavex.android.views.ProfileEditView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState class ProfilePresenter(
    val mode: StepMode,
    model: ProfileModel?, countries: List<CountryModel>?
) : AppPresenter<ProfileEditView>() {

    /**
     * When no model is passed in, a blank one is built with the screen's mode.
     */
    var model: ProfileModel = model ?: ProfileModel(mode = mode)
    var countries = countries

    /**
     * Both are set only when loadData fetches; otherwise they stay null and changeProfile does not
     * wait.
     */
    private var profileDeferred: Deferred<Response<ApiResult<ProfileModel>>>? = null
    private var countriesDeferred: Deferred<Response<ApiResult<Array<CountryModel>>>>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
        viewState.init(model)
    }

    override fun onError(response: Response<*>) {
        super.onError(response)
        // Responses without a readable ApiResult are left to the base handler alone.
        getApiResult<Any?>(response)?.apply {
            // Code 4 marks the passport number as rejected
            if (code == 4) {
                model.passport.numberError = stringOrEmpty(R.string.passport_error)
                viewState.scrollToError()
            }
        }
    }

    // Loads the country list and the profile only when no countries were handed in
    private fun loadData() = withProgress(presenterScope.launchHere {
        // A country list passed in skips both requests; the existing model is just prepared and
        // shown.
        if (countries == null) {
            countriesDeferred =
                async(Dispatchers.IO) { DataApi.countries(CountryType.NATIONALITY).call<ApiResult<Array<CountryModel>>>(this@ProfilePresenter) }
            profileDeferred = async(Dispatchers.IO) { UserApi.profile().call<ApiResult<ProfileModel>>(this@ProfilePresenter) }
            // Both requests are already running before this first await. If the country result is
            // missing, the coroutine returns, and the mode is not set and the view is not redrawn.
            countriesDeferred?.await()?.data?.data?.apply {
                onEach { it.phoneCode = null }
                countries = toList()

                // If the profile is missing, the fetched countries are kept but the current model
                // stays and is not redrawn.
                model = profileDeferred?.await()?.data?.data ?: return@launchHere

                Settings.userName = model.fullName
                Settings.save()
            } ?: return@launchHere
        }

        model.mode = mode
        countries?.apply { model.prepare(this) }
        viewState.init(model)
    })

    fun changeIssueDate(issueDate: String) {
        model.passport.dateText = issueDate
        viewState.init(model)
    }

    fun changeBirthday(birthday: String) {
        model.birthDateText = birthday
        viewState.init(model)
    }

    fun changeCitizenship(citizenship: CountryModel) {
        model.citizenship = citizenship
        viewState.init(model)
    }

    fun changeCountry(country: CountryModel) {
        model.country = country
        viewState.init(model)
    }

    fun changeChecked(checked: Boolean) {
        model.checked = checked
        viewState.init(model)
    }

    fun changeProfile(profile: ProfileModel) = withProgress(presenterScope.launchHere {
        countriesDeferred?.await()
        profileDeferred?.await()

        profile.apply {
            // Only non-empty text and positive dates overwrite the model. For example, a passport
            // date of 0 or null keeps the current date.
            if (passport.number?.isNotEmpty() == true) model.passport.number = profile.passport.number
            if (passport.issuer?.isNotEmpty() == true) model.passport.issuer = profile.passport.issuer
            if (passport.date?.let { it > 0L } == true) model.passport.date = profile.passport.date

            if (firstName.isNotEmpty()) model.firstName = profile.firstName
            if (middleName.isNotEmpty()) model.middleName = profile.middleName
            if (lastName.isNotEmpty()) model.lastName = profile.lastName
            if (birthDate?.let { it > 0L } == true) model.birthDate = profile.birthDate
        }

        viewState.init(model)
    })

    fun setProfile() = withProgress(presenterScope.launchHere(SetProfileCoroutine(this)))
}
