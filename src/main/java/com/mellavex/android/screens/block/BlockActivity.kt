package com.mellavex.android.screens.block

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.databinding.ButtonsToolbarBinding
import com.mellavex.android.model.BlockModel
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.BlockPresenter
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.SplashActivity
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.BlockView
import moxy.presenter.InjectPresenter

// The app is blocked after too many wrong PINs: for an hour, with its countdown, or until support unblocks it.
class BlockActivity : ToolbarActivity<ButtonsToolbarBinding>(R.layout.activity_block), BlockView {

    @InjectPresenter
    lateinit var presenter: BlockPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cancelButton.setOnClickListener { AppUtils.logout() }
    }

    override fun init(model: BlockModel) {
        binding.titleText.text = model.time
        binding.titleText.isVisible = model.showTimer
        binding.subtitleText.text = model.descr
    }

    // The block is over: the PIN again, or the first screens when there is none
    override fun requestPinCode() {
        if (Settings.pinCode.isEmpty()) {
            showActivity<SplashActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            PinCodeActivity.requestPinCode(this, MainActivity::class)
        }
    }
}
