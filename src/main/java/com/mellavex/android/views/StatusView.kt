/*
 * Declares a minimal view contract built on BaseMvpView rather than BaseUserView, re-declaring
 * only progress and error commands. The error commands run once under OneExecutionStateStrategy.
 * Progress uses ReplaceByTagStrategy with the shared "TAG_PROGRESS" tag.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.BaseMvpView
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface StatusView : BaseMvpView {
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super.dismissProgress()

    override fun showError(response: Response<*>) = super.showError(response)

    override fun showError(error: String?) = super.showError(error)
}
