/*
 * Passes connectivity changes to a callback while the lifecycle owner is started. The init block
 * registers the observer with the owner's lifecycle. ON_START registers a NetworkCallback for
 * cellular or Wi-Fi networks on Lollipop and later, or a CONNECTIVITY_ACTION broadcast receiver on
 * older versions, and ON_STOP unregisters the same object. Network callbacks send their result
 * through owner.lifecycleScope.launchUI, while the receiver calls onChanged directly. The
 * ConnectionState companion gives both paths a shared ConnectivityManager lookup and the current
 * connected flag.
 */
package com.briletec.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

class ConnectionObserver(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) : LifecycleObserver {

    private val connectionReceiver = ConnectionReceiver(onChanged)
    /**
     * Null below Lollipop; the !! in onStart and onStop relies on the same version check.
     */
    private val networkCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        ConnectivityCallback(owner, onChanged)
    } else null

    /**
     * A request with several transports matches a network that has any one of them.
     */
    private val networkRequest =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        } else null

    init {
        // If the owner is already started, the lifecycle moves the new observer up to its current
        // state, so onStart runs right away.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Each start registers once and the matching stop unregisters, so registrations do not build
     * up across start/stop cycles.
     */
    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectionState.connectionManager.registerNetworkCallback(
                networkRequest!!,
                networkCallback!!
            )
        } else {
            AppContextHolder.context.registerReceiver(
                connectionReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectionState.connectionManager.unregisterNetworkCallback(networkCallback!!)
        } else {
            AppContextHolder.context.unregisterReceiver(connectionReceiver)
        }
    }

    private class ConnectionReceiver(
        private val onChanged: (Boolean) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores the intent's extras and reads the current state instead.
            onChanged(ConnectionState.hasConnection)
        }
    }

    private class ConnectivityCallback(
        private val owner: LifecycleOwner,
        private val onChanged: (Boolean) -> Unit
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Reports true as soon as any matching network appears.
            owner.lifecycleScope.launchUI { onChanged(true) }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            owner.lifecycleScope.launchUI { onChanged(false) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing one network does not mean being offline, so the active network is checked
            // again.
            owner.lifecycleScope.launchUI { onChanged(hasConnection) }
        }
    }

    companion object ConnectionState {

        /**
         * Looked up again from the application context on every access.
         */
        val connectionManager
            get() = AppContextHolder.context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /**
         * False when there is no active network.
         */
        val hasConnection: Boolean
            @SuppressLint("MissingPermission")
            get() = connectionManager.activeNetworkInfo?.isConnected ?: false

    }

}
