/*
 * Routes the user from the splash screen to the first screen that the stored Settings call for,
 * when the SplashView callback startApp runs. Each target is opened with new-task and clear-task
 * flags, so the splash does not stay on the back stack. retrieveFirebaseDynamicLink reads a
 * pending dynamic link from the launch intent and hands it to ReferrerListener. Default shortcuts
 * are added at creation only when a user is stored.
 */
package com.mellavex.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.PlaceholderBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.ShortcutType
import com.mellavex.android.presenters.SplashPresenter
import com.mellavex.android.screens.block.BlockActivity
import com.mellavex.android.screens.block.TechnicalWorksActivity
import com.mellavex.android.screens.info.AgreementActivity
import com.mellavex.android.screens.info.GuideActivity
import com.mellavex.android.utils.DeviceUtils
import com.mellavex.android.views.SplashView
import moxy.presenter.InjectPresenter

class SplashActivity : ToolbarActivity<PlaceholderBinding>(R.layout.activity_splash), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Settings.user != null) {
            ShortcutType.addDefaultShortcuts()
        }
    }

    // Opens the first screen that the stored settings call for.
    override fun startApp() {
        with(Settings) {
            val profile = user
            // Case order sets priority and the first match wins. For example, a blocked user with
            // showGuide set still gets BlockActivity, and a rooted device comes before every other
            // case.
            when {
                DeviceUtils.isDeviceRooted() -> {
                    showDeviceRootAlert()
                    return
                }
                // Any non-zero block value sends the user to BlockActivity.
                block != 0L -> {
                    showActivity<BlockActivity>()
                }
                showGuide -> {
                    showActivity<GuideActivity>()
                }
                language.isNullOrEmpty() -> {
                    showActivity<LanguageActivity>()
                }
                !agreementAccepted -> {
                    showActivity<AgreementActivity>()
                }
                profile == null -> {
                    showActivity<RegisterActivity>()
                }
                // With no pin code stored, the user creates one. Otherwise the stored code is
                // requested before MainActivity opens.
                pinCode.isEmpty() -> {
                    PinCodeActivity.createPinCode(this@SplashActivity)
                }
                else -> {
                    PinCodeActivity.requestPinCode(this@SplashActivity, MainActivity::class)
                }
            }
        }
    }

    override fun showError(errorMessage: String?) {
        // While a device token is stored, errors are not shown on this screen.
        if (Settings.deviceToken != null) {
            return
        }
        super.showError(errorMessage)
    }

    override fun retrieveFirebaseDynamicLink() {
        Firebase
            .dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(ReferrerListener)
    }

    // Saves the "campaign" parameter of the dynamic link as the install source.
    private object ReferrerListener : OnSuccessListener<PendingDynamicLinkData> {

        override fun onSuccess(data: PendingDynamicLinkData?) {
            data?.let {
                // Only a non-null result marks the referrer as checked. A result without a link or
                // campaign still stores null as the install source.
                Settings.installSource = it.link?.getQueryParameter("campaign")
                Settings.isReferrerChecked = true
            }
        }
    }

    private inline fun <reified T : Activity> showActivity(bundle: Bundle? = null) =
        showActivity(T::class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, -1)

    /**
     * Reuses TechnicalWorksActivity, passing a security title, a description and an icon as
     * extras.
     */
    private fun showDeviceRootAlert() {
        showActivity<TechnicalWorksActivity>(bundle(
            "title" to string(R.string.security_error),
            "descr" to string(R.string.your_device_is_rooted),
            "icon" to R.drawable.root_icon_alert
        ))
    }
}
