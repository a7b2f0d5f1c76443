/*
 * Loads the card's status in the background and fills the help list from a string resource when
 * the view first attaches. The help entries are shown right away. The card is shown only if the
 * request returns data, and the request runs under the presenter's progress handling.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.HelpModel
import com.mellavex.android.model.user.CardModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.CardApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.stringArray
import com.mellavex.android.views.HelpView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SalamCardPresenter : AppPresenter<HelpView2>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadStatus()
        val helpArr = stringArray(R.array.salam_card_help_list)
        val helpModels = mutableListOf<HelpModel>()
        // Reads the array as title/body pairs, so it needs an even length; four strings give
        // entries (0,1) and (2,3).
        for (i in helpArr.indices step 2) {
            helpModels.add(HelpModel(helpArr[i], helpArr[i + 1]))
        }
        viewState.init(helpModels)
    }

    private fun loadStatus() = launchHere(presenterScope) {
        val data = withContext(Dispatchers.IO) {
            CardApi.info().call<ApiResult<CardModel>>(this@SalamCardPresenter, CardResultType().superType).result()
        }
        // With no data the card stays as it was.
        if (data == null) return@launchHere
        viewState.initCard(data)
    }.withProgress()

    class CardResultType : TypeUtils.TypeToken<ApiResult<CardModel>>()
}
