package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.BaseMvpView
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface DisabledFunctionalView : BaseMvpView {
    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)

    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun dismissProgress() = super.dismissProgress()

    override fun showError(response: Response<*>) = super.showError(response)

    override fun showError(error: String?) = super.showError(error)
}
