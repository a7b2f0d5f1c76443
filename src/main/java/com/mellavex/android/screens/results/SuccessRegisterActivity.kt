/*
 * Shows the registration success screen and logs an analytics event through AppsFlyer once per
 * fresh start. Pressing the action button moves the user on to creating a PIN code.
 */
package com.mellavex.android.screens.results

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.databinding.ActionButtonBinding
import com.mellavex.android.presenters.SuccessRegisterPresenter
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.views.SupportView
import moxy.presenter.InjectPresenter

class SuccessRegisterActivity : ToolbarActivity<ActionButtonBinding>(R.layout.activity_success_register), SupportView {

    @InjectPresenter
    lateinit var presenter: SuccessRegisterPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // Report the event only on first creation, not when the activity is restored
        if (inState == null) {
            // The empty map sends the event with no extra values, and AppHelper.context supplies
            // the Context in place of this activity.
            AppsFlyerLib.getInstance().logEvent(AppHelper.context, "SuccessRegisterActivity", mapOf<String, Any>())
        }

        binding.actionButton.setOnClickListener {
            PinCodeActivity.createPinCode(this)
        }
    }

}
