// Replacement for Xiaomi's GetApps referrer library (com.miui.referrer), which no reachable registry serves: the
// members the AppsFlyer SDK calls. Tells how the connection to the GetApps store went.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
