package com.mellavex.android.presenters

import com.briletec.utils.launchHere
import com.mellavex.android.model.Settings
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.model.banners.BannerType
import com.mellavex.android.model.chat.ChatInfoModel
import com.mellavex.android.model.chat.ChatLoginModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.HomeView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

// The main screen: the user's profile for the tabs, the unread messages of the support chat,
// the popup banner and the prompt to rate the app
@InjectViewState
class MainPresenter : AppPresenter<HomeView2>() {

    var profile: ProfileModel? = null

    override val hasContent: Boolean get() = profile != null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() = presenterScope.launchHere {
        profile = withContext(Dispatchers.IO) {
            UserApi.profile().call<ApiResult<ProfileModel>>(this@MainPresenter, ProfileTypeToken().superType).result()
        }
        updateUnreadMessages()

        val banner = withContext(Dispatchers.IO) {
            DataApi.banners(BannerType.POPUP).apply { silentError = true }
                    .call<ApiResult<Array<BannerModel>>>(this@MainPresenter, BannersTypeToken().superType).result()
        }?.firstOrNull()
        banner?.let { viewState.showBanner(it) }

        // Users who have made a transfer are asked once to rate the app
        if (!Settings.isAppRated && profile?.hasOperations == true) viewState.showRateDialog()
    }

    // Asks the chat for the count of unread messages; without a chat session the last known count stays
    fun updateUnreadMessages() = presenterScope.launchHere {
        val info = withContext(Dispatchers.IO) {
            val login = ChatApi.auth(ChatLoginModel.build(profile)).apply { silentError = true }
                    .call<ApiResult<Any>>(this@MainPresenter, AuthResultType().superType)
            if (!login.isSuccess) return@withContext null
            ChatApi.info().apply { silentError = true }
                    .call<ApiResult<ChatInfoModel>>(this@MainPresenter, ChatInfoTypeToken().superType).result()
        }
        info?.let { AppUtils.unreadMessageCount = it.unreadMessagesCount }
        viewState.updateUnreadMessagesBadge(AppUtils.unreadMessageCount)
    }
}
