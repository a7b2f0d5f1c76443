/*
 * Loads the BANKS country list off the main thread, clears each phone code, stores the list in
 * data and passes it to the view. hasContent becomes true once a load succeeds.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.CountryListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class OfficeCountryPresenter : AppPresenter<CountryListView>() {
    override val hasContent get() = data != null

    var data: List<CountryModel>? = null


    fun loadCountries() = withProgress(presenterScope.launchHere {
        val rawCountries = withContext(Dispatchers.IO) {
            val response = DataApi.countries(CountryType.BANKS).call<ApiResult<Array<CountryModel>>>(this@OfficeCountryPresenter, object : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>() {}.superType)
            response.result()
        }
        if (rawCountries != null) {
            // The codes are cleared before storing, so both the stored list and the view get empty
            // phone codes.
            rawCountries.forEach { it.phoneCode = ""}
            data = rawCountries.toList()
            // data was assigned just above, so the empty-list fallback is not reached here.
            viewState.init(data ?: listOf())
        }
    })
}
