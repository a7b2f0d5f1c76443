/*
 * Declares the Moxy view contract for a chat screen, which a presenter drives through commands
 * that Moxy's view state relays to the attached view. Most commands use the interface-level
 * OneExecutionStateStrategy, so they run once and are not replayed when a view reattaches. These
 * include init, new messages, upload progress and connection status.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.chat.ChatModel
import com.mellavex.android.model.chat.ScrollBehavior
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChatView2 : BaseUserView {
    fun init(chat: ChatModel, scrollBehavior: ScrollBehavior)

    fun addNewMessage(chat: ChatModel)

    fun showUploadingProgress(progress: Int)

    fun showConnectionProgress(show: Boolean)

    fun dismissConnectionProgress()

    fun showConnectionError()

    fun dismissConnectionError()

    fun showAgentWritingStatus(status: String)

    /**
     * showProgress and dismissProgress both use ReplaceByTagStrategy with the same "TAG_PROGRESS"
     * tag, so they are grouped under one tag instead of taking the one-shot default.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super.dismissProgress()

    /**
     * From here on, methods re-declare BaseUserView members and only delegate to its default
     * bodies. They carry no annotation, so they fall back to the interface-level one-shot
     * strategy.
     */
    override fun showError(response: Response<*>) = super.showError(response)

    override fun showError(error: String?) = super.showError(error)

    override fun openSupportChat(profile: ProfileModel, message: String?) = super.openSupportChat(profile, message)

    override fun openSupportChat(message: String?) = super.openSupportChat(message)

    override fun requestUpdate() = super.requestUpdate()

    override fun userBlock() = super.userBlock()

    override fun accountDeleted() = super.accountDeleted()

    override fun showTechnicalScreen() = super.showTechnicalScreen()
}
