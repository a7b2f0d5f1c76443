package com.mellavex.android.support

import com.mellavex.android.transfers.TransferFlow
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.mellavex.android.Host
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.android.screens.SplashActivity
import com.mellavex.server.ReplacementServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app opened from a dynamic link keeps its campaign and sends it with the registration
@RunWith(RobolectricTestRunner::class)
class CampaignTest {

    @Test
    fun campaignOfTheLinkIsSentWithRegistration() {
        Host.controllers.clear()
        val server = ReplacementServer()
        server.start()
        Settings.showGuide = false
        Settings.language = "en"
        Settings.agreementAccepted = true
        Settings.save()
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "campaign-test-device")

        // the link's data, as Firebase hands it to the app it opens
        val link = "https://mellavex.page.link/?campaign=spring_promo"
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(link, link, 0, System.currentTimeMillis(), null, Uri.parse(link)),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        Host.launch(intent)
        val register = TransferFlow.runUntilOn<RegisterActivity>()
        assertEquals("spring_promo", Settings.installSource)

        register.binding.etPhone.setText("9161234567")
        register.binding.btnLogin.performClick()
        TransferFlow.run { server.state.smsCodes.isNotEmpty() }
        assertEquals("spring_promo", server.state.devices.values.single().campaign)
        TransferFlow.stop(server)
    }
}
