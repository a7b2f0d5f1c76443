package com.mellavex.android

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.briletec.utils.AppHelper
import com.google.firebase.FirebaseApp
import com.mellavex.android.model.Settings
import com.mellavex.android.utils.AppUtils

// The app's start-up: the context holders, the stored settings, the language, Firebase and AppsFlyer.
class MellavexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this)
        Settings.init(this)
        // Every start of the app's process locks it, as the launcher's start does: a shortcut or a push asks for the PIN
        Settings.isAppLocked = true
        Settings.save()
        AppHelper.setLocale(this, AppUtils.languageList)
        FirebaseApp.initializeApp(this)
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this).start(this)
    }
}
