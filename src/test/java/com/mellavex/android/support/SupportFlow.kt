package com.mellavex.android.support

import com.briletec.requests.http.HttpClientManager
import com.mellavex.android.Host
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User

// What the support tests share, beside Host and TransferFlow (which runs the main thread): a signed-in user on the
// replacement server.
object SupportFlow {
    const val PHONE = "+79990001122"

    fun start(): ReplacementServer {
        Host.controllers.clear()
        // the HTTP client of a new process, its cookies kept in this test's application (not an earlier test's session)
        HttpClientManager::class.java.getDeclaredMethod("initClient").apply { isAccessible = true }.invoke(HttpClientManager)
        val server = ReplacementServer()
        server.start()
        val device = Device("support-test-device")
        device.user = PHONE
        server.state.devices[device.deviceId] = device
        server.state.users[PHONE] = User(PHONE)
        Settings.deviceToken = device.token
        Settings.user = LoginModel()
        Settings.userName = "Test User"
        Settings.save()
        return server
    }
}
