/*
 * Declares a step-based view contract that extends TimedStepView, adds an init command and
 * re-declares the inherited methods so they carry this interface's strategies. Unlike the other
 * views, these overrides have no bodies, so an implementing class must supply each one itself.
 * changeStep and changeStepCount use AddToEndSingleStrategy, which keeps the latest step position
 * and count for a reattached view.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TimedStepView2 : TimedStepView {
    fun init()

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress()

    override fun showError(response: Response<*>)

    override fun showError(error: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun changeStep(current: Int, total: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun changeStepCount(count: Int)

    override fun openSupportChat(profile: ProfileModel, message: String?)

    override fun openSupportChat(message: String?)

    override fun enableTimer()

    override fun disableTimer()

    /**
     * terminate and the two timer toggles run only once, so a reattached view is not told the
     * timer state again.
     */
    override fun terminate(message: String)

    override fun requestUpdate()

    override fun userBlock()

    override fun accountDeleted()

    override fun showTechnicalScreen()
}
