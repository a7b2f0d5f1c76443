package com.mellavex.android.presenters

import app.error.Response
import app.error.SmartPair
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.model.banners.BannerType
import com.mellavex.android.model.info.UsersCountModel
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.TransferApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.views.SummaryView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import moxy.InjectViewState
import moxy.presenterScope

// The home tab: the balance, the banners, the users count, the services, the videos and the recent operations
@InjectViewState
class SummaryPresenter : AppPresenter<SummaryView>() {

    private var videosDeferred: Deferred<Any?>? = null

    // Shows at once what was cached before, then what the server answers
    fun reload() = presenterScope.launchHere {
        viewState.refresh(true)

        val balanceRequest = TransferApi.balance()
        val bannersRequest = DataApi.banners(BannerType.AD)
        val configRequest = DataApi.config()
        val operationsRequest = UserApi.operations()

        val cachedBalance = SmartPair.copy(balanceRequest)?.let { async(Dispatchers.IO, block = CachedBalanceLoader(it, this@SummaryPresenter)) }
        val cachedBanners = SmartPair.copy(bannersRequest)?.let { async(Dispatchers.IO, block = CachedBannersLoader(it, this@SummaryPresenter)) }
        val cachedConfig = SmartPair.copy(configRequest)?.let { async(Dispatchers.IO, block = CachedConfigLoader(it, this@SummaryPresenter)) }
        val cachedOperations = SmartPair.copy(operationsRequest)?.let { async(Dispatchers.IO, block = CachedOperationsLoader(it, this@SummaryPresenter)) }

        val balance = async(Dispatchers.IO, block = BalanceLoader(balanceRequest, this@SummaryPresenter))
        val banners = async(Dispatchers.IO, block = BannersLoader(bannersRequest, this@SummaryPresenter))
        val config = async(Dispatchers.IO) { configRequest.call<ApiResult<ConfigModel>>(this@SummaryPresenter, ConfigTypeToken().superType) }
        val usersCount = async(Dispatchers.IO) { DataApi.usersCount().call<ApiResult<UsersCountModel>>(this@SummaryPresenter, UsersCountTypeToken().superType) }
        val videos = async(Dispatchers.IO, block = BannersRequestLoader(DataApi.banners(BannerType.VIDEO), this@SummaryPresenter))
        val operations = async(Dispatchers.IO, block = OperationsLoader(operationsRequest, this@SummaryPresenter))
        videosDeferred = videos

        if (cachedOperations != null) {
            cachedBalance.data<BalanceModel>()?.let { viewState.initBalance(it) }
            viewState.init(cachedBanners.data<Array<BannerModel>>()?.toList(), null, cachedConfig.data(), null,
                    cachedOperations.data<Array<OperationModel>>()?.toList() ?: listOf())
        }

        balance.data<BalanceModel>()?.let { viewState.initBalance(it) }
        // a fresh count runs up to its number
        val count = usersCount.await().result()?.apply { animated = true }
        viewState.init(banners.data<Array<BannerModel>>()?.toList(), count, config.await().result(),
                videos.data<Array<BannerModel>>()?.toList(), operations.data<Array<OperationModel>>()?.toList() ?: listOf())
        viewState.refresh(false)
    }

    // Once the videos are loaded, shows their row and plays the one with the id, if there is one
    fun showVideoDeferred(id: Int) = presenterScope.launchUI {
        val deferred = videosDeferred ?: return@launchUI
        val video = deferred.data<Array<BannerModel>>()?.firstOrNull { it.id == id }
        viewState.scrollToVideos()
        video?.let { viewState.showVideo(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Deferred<Any?>?.data(): T? = (this?.await() as? Response<ApiResult<T>>)?.result()

    private class UsersCountTypeToken : TypeUtils.TypeToken<ApiResult<UsersCountModel>>()
}
