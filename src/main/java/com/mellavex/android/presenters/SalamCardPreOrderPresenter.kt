/*
 * Drives the card pre-order form by keeping one CardPreOrderCreate and pushing it to the view
 * through viewState.init after each change. On first attach it starts loading nationality
 * countries and then the user profile. The profile step waits on the countries load so it can
 * match the citizenship by id. Citizenship picking and the citizenship list depend on countries
 * being loaded. Submission is handed to SendPreOrder, which reads data.
 */
package com.mellavex.android.presenters

import com.briletec.utils.AppHelper
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.model.user.CardPreOrderCreate
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.fromUnixTimeStampToText
import com.mellavex.android.views.CardPreOrderView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SalamCardPreOrderPresenter : AppPresenter<CardPreOrderView>() {

    private var preOrder = CardPreOrderCreate()

    /**
     * Assigning a whole new object re-renders the view, but changing a field through the getter
     * does not.
     */
    var data: CardPreOrderCreate
        get() = preOrder
        set(value) {
            preOrder = value
            viewState.init(preOrder)
        }

    private var countries: List<CountryModel>? = null
    /**
     * This is set only in onFirstViewAttach, so it stays null before then and loadProfile skips
     * the wait.
     */
    private var countriesDeferred: Deferred<Unit>? = null

    private fun loadCountriesAsync(scope: CoroutineScope) =
        scope.async(Dispatchers.Main) {
            countries = withContext(Dispatchers.IO) {
                DataApi.countries(CountryType.NATIONALITY).call<ApiResult<Array<CountryModel>>>(this@SalamCardPreOrderPresenter, CountriesResultType().superType).result()
            }?.toList() // toList() - use to create new list(copy)
        }
            .withProgress()

    fun changeChecked(checked: Boolean) {
        preOrder.checked = checked
        viewState.init(preOrder)
    }

    fun changeCitizenship(id: Int) {
        // An id that is not in the list, or a list that has not loaded yet, clears citizenship to
        // null.
        preOrder.citizenship = countries?.firstOrNull { it.id == id }
        viewState.init(preOrder)
    }

    fun loadProfile() =
        presenterScope.launchHere {
            val profile = withContext(Dispatchers.IO) {
                UserApi.profile().call<ApiResult<ProfileModel>>(this@SalamCardPreOrderPresenter, ProfileResultType().superType).result()
            }
            // If the profile request fails, the form keeps whatever it already holds.
            if (profile == null) return@launchHere // no data

            // Without this wait, countries could still be null and the profile citizenship would
            // be set to null.
            countriesDeferred?.await() // wait for loading

            // Field writes here bypass the data setter, so the view is rendered by the explicit
            // init call below.
            data.citizenship = countries?.firstOrNull { it.id == profile.citizenshipId }

            data.firstName = profile.firstName
            data.lastName = profile.lastName
            profile.birthDate
                ?.let {
                    // birthDate is treated as a Unix timestamp and widened to Long before it is
                    // formatted.
                    data.birthDateText = AppHelper.fromUnixTimeStampToText(it.toLong())
                }
            viewState.init(data)
        }.withProgress()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(preOrder)
        // countriesDeferred is assigned before loadProfile is launched, so the profile coroutine
        // can await it.
        presenterScope.launchUI {
            countriesDeferred = loadCountriesAsync(this)
            loadProfile()
        }
    }

    fun requestCitizenshipList() =
        presenterScope.launchHere {
            // Runs a fresh load when no list is held yet; if that load also yields null, nothing
            // is shown.
            if (countries == null) loadCountriesAsync(this).await()
            val loaded = countries ?: return@launchHere
            viewState.showCitizenshipList(loaded)
        }

    fun sendPreOrder() =
        presenterScope.launchHere(SendPreOrder(this)).withProgress()

    /**
     * Each subclass captures the full generic response type, read via superType when the response
     * is parsed.
     */
    class CountriesResultType : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()

    class ProfileResultType : TypeUtils.TypeToken<ApiResult<ProfileModel>>()

    class PreOrderResultType : TypeUtils.TypeToken<ApiResult<Any?>>()
}
