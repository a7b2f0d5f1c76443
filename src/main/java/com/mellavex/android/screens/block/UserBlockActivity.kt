package com.mellavex.android.screens.block

import android.os.Bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.SupportHeaderBinding
import com.mellavex.android.presenters.UserBlockPresenter
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.AccountView2
import moxy.presenter.InjectPresenter

// The account is blocked by the server: the user can write to support or log in with another account.
class UserBlockActivity : ToolbarActivity<SupportHeaderBinding>(R.layout.activity_user_block), AccountView2 {

    @InjectPresenter
    lateinit var presenter: UserBlockPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        binding.buttonFirst.setOnClickListener { AppUtils.logout() }
        binding.buttonSecond.setOnClickListener { presenter.openSupportChat(true) }
    }
}
