/*
 * Backs a wizard step that edits a list of flight passengers. On first view attach it loads
 * nationality countries behind progress, and it keeps the previous list if that call returns null.
 * validateData trims every passenger and validates them. It then refreshes the view, scrolls to
 * the first invalid entry and moves the wizard on only when every entry passes.
 */
package com.mellavex.android.presenters

import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.WizardStepView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PersonFlightDataPresenter : AppPresenter<WizardStepView>() {

    val countries = mutableListOf<CountryModel>()
    var data: List<AviaUserModel> = ArrayList()

    private fun loadCountries() = withProgress(presenterScope.launchHere {
        val countries = withContext(Dispatchers.IO) {
            DataApi.countries(CountryType.NATIONALITY).call<ApiResult<Array<CountryModel>>>(this@PersonFlightDataPresenter, CountriesTypeToken().superType).result<Array<CountryModel>>()
        }
        if (countries != null) {
            this@PersonFlightDataPresenter.countries.clear()
            this@PersonFlightDataPresenter.countries.addAll(countries)
        }
    })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCountries()
    }

    fun validateData() {
        data.forEach {
            it.trimAll()
        }
        var pos: Int? = null
        var all = true
        data.forEachIndexed { index, aviaUserModel ->
            all = all && aviaUserModel.validate()
            if(pos == null && !all)
                pos = index
        }
        viewState.updateAll()
        if(pos != null)
            // pos is a captured var, so it is not smart-cast and needs !!.
            viewState.scrollToPosition(pos!!, data[pos!!].firstVisibleError)
        if(all)
            viewState.nextStep()
    }

}
