/*
 * Opens the payment web view for the given payment parameters, which go into a bundle under
 * "model". FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the back stack and clears the
 * activities above it.
 */
package com.mellavex.android.screens.transfers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.briletec.ui.utils.showActivity
import com.briletec.utils.ActivityUtils
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.screens.PayWebViewActivity

class OpenPayWebViewAction(private val params: PaymentParamsModel) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        val bundle = ActivityUtils.bundle("model" to params)
        activity.showActivity(PayWebViewActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, 6)
    }
}
