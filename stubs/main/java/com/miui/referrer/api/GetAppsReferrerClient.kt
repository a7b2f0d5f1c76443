// Replacement for Xiaomi's GetApps referrer library (com.miui.referrer), which no reachable registry serves: the
// members the AppsFlyer SDK calls. The referrer comes from the GetApps store; without it (as here) the connection
// fails the way the library reports it.
package com.miui.referrer.api

import android.content.Context
import android.content.pm.PackageManager

abstract class GetAppsReferrerClient {

    abstract fun startConnection(listener: GetAppsReferrerStateListener)

    abstract fun endConnection()

    abstract fun isReady(): Boolean

    abstract fun getInstallReferrer(): GetAppsReferrerDetails

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = StoreClient(context.applicationContext ?: context)
    }

    // Looks for the GetApps store; this replacement can't speak its protocol
    private class StoreClient(private val context: Context) : GetAppsReferrerClient() {

        override fun startConnection(listener: GetAppsReferrerStateListener) {
            val present = try {
                context.packageManager.getPackageInfo(STORE_PACKAGE, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            listener.onGetAppsReferrerSetupFinished(if (present) FEATURE_NOT_SUPPORTED else SERVICE_UNAVAILABLE)
        }

        override fun endConnection() {}

        override fun isReady(): Boolean = false

        override fun getInstallReferrer(): GetAppsReferrerDetails =
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        private const val STORE_PACKAGE = "com.xiaomi.mipicks"

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
