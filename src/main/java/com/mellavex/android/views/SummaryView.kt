/*
 * Declares the view contract for a summary screen that receives banners, a users count,
 * configuration, videos, operations and a balance from a presenter. init, refresh and initBalance
 * use AddToEndSingleStrategy, so the newest call of each is replayed to a reattached view.
 * showVideo, scrollToVideos and the inherited error and account commands run only once.
 */
package com.mellavex.android.views

import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.model.info.UsersCountModel
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.model.user.ProfileModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SummaryView : BaseUserView {
    /**
     * Every argument except operations is nullable, so the implementing view must handle a missing
     * banner list, users count, config or video list. Operations is always a non-null list, though
     * it may be empty.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun init(
        banners: List<BannerModel>?,
        usersCount: UsersCountModel?,
        config: ConfigModel?,
        videos: List<BannerModel>?,
        operations: List<OperationModel>
    )

    /**
     * This command is stored separately from init, so after a reattach the view gets both the
     * latest init data and the latest forceRefresh flag.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun refresh(forceRefresh: Boolean)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super.dismissProgress()

    override fun showError(response: Response<*>) = super.showError(response)

    override fun showError(error: String?) = super.showError(error)

    override fun openSupportChat(profile: ProfileModel, message: String?) = super.openSupportChat(profile, message)

    override fun openSupportChat(message: String?) = super.openSupportChat(message)

    override fun requestUpdate() = super.requestUpdate()

    override fun userBlock() = super.userBlock()

    override fun accountDeleted() = super.accountDeleted()

    override fun showTechnicalScreen() = super.showTechnicalScreen()

    /**
     * The balance is kept in its own command, so updating it does not resend the banner, video and
     * operation data passed to init.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initBalance(balance: BalanceModel)

    fun showVideo(video: BannerModel)

    fun scrollToVideos()
}
