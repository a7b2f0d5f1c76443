/*
 * Keeps a country's city list in step with a view: assigning model shows it and, if it has no
 * items, loads that country's cities on the IO dispatcher under withProgress. A non-null result
 * replaces the model's items and re-inits the view; a null result leaves them unchanged.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.info.CitiesModel
import com.mellavex.android.model.info.CityModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.CitiesView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CitiesPresenter(cities: CitiesModel, country: CountryModel) : AppPresenter<CitiesView>() {
    var country: CountryModel = country

    /**
     * The constructor value goes straight into the field without running the setter, so nothing is
     * shown or loaded until model is assigned.
     */
    var model: CitiesModel = cities
        set(value) {
            field = value
            viewState.init(field)
            if (field.items.isEmpty()) {
                loadCities()
            }
        }

    private fun loadCities() = withProgress(presenterScope.launchHere {
        withContext(Dispatchers.IO) {
            DataApi.cities(country.id).call<ApiResult<Array<CityModel>>>(this@CitiesPresenter, CityListTypeToken().superType).result()
        }?.let {
            model.items.clear()
            model.items.addAll(it.toList())
            viewState.init(model)
        }
    })

    // Captures the generic response type for deserialization
    private class CityListTypeToken : TypeUtils.TypeToken<ApiResult<Array<CityModel>>>()
}
