/*
 * Declares the Moxy view commands for a receiver step, re-declaring the shared user commands so
 * this interface's strategies cover them. init and nextStep both take a ReceiverModel and inherit
 * one-time execution.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ReceiverView: BaseUserView {
    /**
     * These overrides forward to the BaseUserView defaults unchanged.
     */
    override fun showError(response: Response<*>) = super.showError(response)
    override fun showError(message: String?) = super.showError(message)
    /**
     * The shared TAG_PROGRESS tag groups showProgress and dismissProgress for
     * ReplaceByTagStrategy.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super.dismissProgress()
    override fun userBlock() = super.userBlock()
    override fun requestUpdate() = super.requestUpdate()
    override fun accountDeleted() = super.accountDeleted()
    override fun showTechnicalScreen() = super.showTechnicalScreen()
    override fun openSupportChat(message: String?) = super.openSupportChat(message)
    override fun openSupportChat(profile: ProfileModel, message: String?) = super.openSupportChat(profile, message)

    /**
     * Unlike the init commands in the other views, this one has no AddToEndSingleStrategy, so a
     * recreated view does not get its model back unless the presenter sends it again.
     */
    fun init(model: ReceiverModel)
    /**
     * nextStep is one-time as well, so a move to the next step is not repeated on re-attach.
     */
    fun nextStep(model: ReceiverModel)
}
