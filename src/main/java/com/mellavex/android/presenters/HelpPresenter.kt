/*
 * Builds the help list from one string array read as alternating pairs and sends it to the view on
 * first attach.
 */
package com.mellavex.android.presenters

import com.mellavex.android.R
import com.mellavex.android.model.HelpModel
import com.mellavex.android.utils.stringArray
import com.mellavex.android.views.HelpView

import moxy.InjectViewState

@InjectViewState
class HelpPresenter : AppPresenter<HelpView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        
        val list = stringArray(R.array.help_list)
        // For 4 items this yields two models, from items (0,1) and (2,3).
        viewState.init((list.indices step 2).map { i ->
            HelpModel(list[i], list[i + 1])
        })
    }
}
