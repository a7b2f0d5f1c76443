/*
 * Declares what a presenter can ask a transfer screen to do, through Moxy's view state. None of
 * its own methods has a persistent strategy: initConfig, init and exit all run once. A screen that
 * attaches later therefore gets none of them back. The inherited calls delegate to BaseUserView,
 * and the two progress calls are grouped by tag.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface TransferView : BaseUserView {
    /**
     * Shares the progress tag with dismissProgress.
     */
    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun showProgress(mode : LoaderMode) = super.showProgress(mode)

    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun dismissProgress() = super.dismissProgress()

    /**
     * Inherited overrides use the interface's one-execution strategy and pass through to
     * BaseUserView.
     */
    override fun showError(response : Response<out Any>) = super.showError(response)

    override fun showError(error : String?) = super.showError(error)

    override fun requestUpdate() = super.requestUpdate()

    override fun userBlock() = super.userBlock()

    override fun accountDeleted() = super.accountDeleted()

    override fun openSupportChat(message : String?) = super.openSupportChat(message)

    override fun openSupportChat(profile : ProfileModel, message : String?) = super.openSupportChat(profile, message)

    override fun showTechnicalScreen() = super.showTechnicalScreen()

    /**
     * Has no annotation of its own, so the config is delivered once and not replayed on reattach.
     */
    fun initConfig(config : ConfigModel)

    /**
     * Takes a nullable TransferModel, so the view must handle init with no transfer.
     */
    fun init(trans : TransferModel?)

    /**
     * Carries a message string with the exit and runs once.
     */
    fun exit(message : String)
}
