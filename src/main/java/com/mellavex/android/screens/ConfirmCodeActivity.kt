package com.mellavex.android.screens

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.briletec.ui.utils.showActivity
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.ConfirmCodeBinding
import com.mellavex.android.model.ConfirmCodeModel
import com.mellavex.android.model.PhoneSender
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.presenters.ConfirmCodePresenter
import com.mellavex.android.screens.results.SuccessRegisterActivity
import com.mellavex.android.views.ConfirmCodeView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

// The code of the SMS sent to the phone: on registration it logs in, on a change of the phone it confirms it.
class ConfirmCodeActivity : ToolbarActivity<ConfirmCodeBinding>(R.layout.activity_confirm_code), ConfirmCodeView {

    @InjectPresenter
    lateinit var presenter: ConfirmCodePresenter

    @ProvidePresenter
    fun providePresenter() = ConfirmCodePresenter(intent.getStringExtra("phone") ?: "")

    private val mode: PhoneSender
        get() = getObject(intent, "mode") ?: PhoneSender.REGISTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.title = getString(mode.titleId)
        binding.confirmButton.setOnClickListener { confirm() }
        binding.resendButton.setOnClickListener { presenter.resend(mode) }
        binding.codeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm()
            }
            true
        }
    }

    private fun confirm() {
        presenter.confirm(binding.codeInput.text?.toString().orEmpty(), mode)
    }

    override fun init(model: ConfirmCodeModel) {
        binding.setConfirmCode(model)
    }

    // The phone is changed: back to the main screen
    override fun finishAction() {
        showActivity(MainActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun nextStep(login: LoginModel) {
        showActivity<SuccessRegisterActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
