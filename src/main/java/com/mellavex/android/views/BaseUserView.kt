package com.mellavex.android.views

import android.content.Intent
import com.briletec.mvp.BaseMvpView
import com.briletec.mvp.applyToActivity
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.screens.block.TechnicalWorksActivity
import com.mellavex.android.screens.block.UpdateActivity
import com.mellavex.android.screens.block.UserBlockActivity
import com.mellavex.android.screens.chat.ChatActivity

// The base of the app's views: besides errors and progress, the screens any answer of the server can lead to.
interface BaseUserView : BaseMvpView {

    fun openSupportChat(message: String?) = applyToActivity {
        showActivity<ChatActivity>(bundle("inputText" to message))
    }

    fun openSupportChat(profile: ProfileModel, message: String?) = applyToActivity {
        showActivity<ChatActivity>(bundle("model" to profile, "inputText" to message))
    }

    fun requestUpdate() = applyToActivity {
        showActivity<UpdateActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun userBlock() = applyToActivity {
        showActivity<UserBlockActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // The user's data is already gone (AppUtils.logout): close the screens that showed it
    fun accountDeleted() = applyToActivity { finishAffinity() }

    fun showTechnicalScreen() = applyToActivity {
        showActivity<TechnicalWorksActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
