package com.mellavex.android.flights

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.controls.AppDatePickerView
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.screens.PayWebViewActivity
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the flight tests share, beside Host: a signed-in user on the replacement server; the main thread run with its
// clock going on; the activity below a started one stopped and started again when the one above finishes (with its
// result), as Android does; taps, popup menus, date pickers and the server's payment page as a user works them.
object Flights {
    const val PHONE = "79990001122"
    lateinit var server: ReplacementServer
    private lateinit var token: String
    // What the app started for other apps (no component), e.g. a share chooser
    val outside = ArrayList<Intent>()

    fun start(): ReplacementServer {
        server = ReplacementServer()
        server.start()
        val device = Device("flights-test-device")
        device.user = PHONE
        server.state.devices[device.deviceId] = device
        server.state.users[PHONE] = User(PHONE)
        token = device.token
        Settings.deviceToken = token
        Settings.user = LoginModel()
        Settings.save()
        outside.clear()
        return server
    }

    fun launch(cls: Class<out Activity>, vararg extras: Pair<String, java.io.Serializable>): Activity =
        Host.launch(Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    // Runs the main thread until `done` holds, starting and finishing activities as the app asks
    fun run(timeoutMs: Long = 15_000, done: () -> Boolean): Activity? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Host.closeFinished()
            val next = Host.nextStarted()
            if (next != null && next.component == null) outside.add(next)
            if (next != null && next.component != null) Host.open(next)
            else if (done()) return Host.controllers.lastOrNull()?.get()
            else Thread.sleep(20)
        }
        throw AssertionError("Timed out on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
    }

    inline fun <reified T : Activity> on(timeoutMs: Long = 15_000, crossinline done: (T) -> Boolean = { true }): T =
        run(timeoutMs) { (Host.current as? T)?.let(done) == true } as T

    fun views(root: View = Host.current.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun shows(text: String) = Host.texts().any { it.contains(text) }

    // Taps the shown view with the text, or the nearest of its parents that takes taps
    fun tap(text: String) = tap(Host.current.window.decorView, text)

    fun tap(root: View, text: String) {
        var view: View? = views(root).firstOrNull { it is TextView && it.isShown && it.text?.toString()?.contains(text) == true }
            ?: throw AssertionError("No \"$text\" on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = views().lastOrNull { it.id == id } as T?
        ?: throw AssertionError("No view ${Host.current.resources.getResourceEntryName(id)} on ${Host.current.javaClass.simpleName}")

    // The list's item at the position, scrolled into view
    fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("No item $position")
    }

    // Touches the view as a finger does (the form's fields made into buttons answer touches, after a short delay)
    fun press(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    // Picks the item with the text in the popup menu shown last
    fun choose(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = views(popup.contentView).filterIsInstance<ListView>().first()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    // Sets the date (milliseconds) on the date picker shown, or keeps the one it shows, and closes it
    fun pickDate(date: Long? = null) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (Host.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppDatePickerDialog>().last()
        if (date != null) dialog.dialog!!.findViewById<AppDatePickerView>(R.id.date_picker).setDate(date)
        dialog.dismiss()
        // the form takes the date and moves on to its next field, as the user looks on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    // Fills in the card on the payment page the payment screen shows (saved at the server if asked), submits it, and
    // lets the web view go on to the page the server answers with
    fun pay(card: String = "5555555555554444", saveCard: Boolean = false) {
        val screen = on<PayWebViewActivity>()
        val web = screen.findViewById<WebView>(R.id.web_view)
        val next = submit(shadowOf(web).lastLoadedUrl, card, saveCard)
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
    }

    // The payment page at the address filled in with the card and posted as a browser does; the address it goes on to
    fun submit(url: String, card: String, saveCard: Boolean = false): String {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val page = client.newCall(Request.Builder().url(url).build()).execute().body()!!.string()
        val form = FormBody.Builder()
        Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page).forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        form.add("cardNumber", card).add("expiry", "12/30").add("cvc", "123")
        if (saveCard) form.add("saveCard", "1")
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        return client.newCall(Request.Builder().url(action).post(form.build()).build()).execute().use { it.header("Location")!! }
    }

    // A call to the server as the app makes it; the answer's envelope
    fun api(path: String, body: String): JsonObject {
        val request = Request.Builder().url(System.getProperty(ReplacementServer.PROPERTY) + path).header("X-DeviceId", token)
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    // A paid order of a flight from Moscow to Dushanbe for the passengers, made through the server's api
    fun paidOrder(vararg lastNames: String): JsonObject {
        val date = System.currentTimeMillis() / 1000 + 3 * 86_400
        val variant = api("api/avia/search", """{"departureCode":"SVO","arrivalCode":"DYU","dateTo":$date,"adultCount":${lastNames.size}}""")
            .getAsJsonArray("rawData")[0].asJsonObject
        val users = lastNames.joinToString(",") { """{"firstName":"ALI","lastName":"$it","gender":0,"birthDate":631152000,
            "citizenship":{"id":2,"name":"Tajikistan","isoCode":"tj"},"documentType":2,"documentNumber":"400123456","documentDateExpiration":2000000000}""" }
        val order = api("api/avia/createorder", """{"variantId":${variant.get("variantId")},"users":[$users]}""").getAsJsonObject("rawData")
        val params = order.getAsJsonObject("paymentParams")
        submit(params.get("url").asString + "?session=" + params.getAsJsonObject("params").get("session").asString, "5555555555554444")
        return order
    }
}
