package com.mellavex.android.transfers

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mellavex.android.Host
import com.mellavex.android.databinding.PaymentItemBinding
import com.mellavex.android.databinding.ProfileFormBinding
import com.mellavex.android.model.PaymentModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.screens.PayWebViewActivity
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the transfer tests share, beside Host: a signed-in user on the replacement server; the main thread run with
// its clock going on (the app waits on delays); activities that finish give their result to the one below them,
// as Android does; and the server's payment page filled in and submitted as a user does in the web view.
object TransferFlow {
    const val PHONE = "79991234567"

    // The sender's profile as the user filled it in
    const val PROFILE = """{"citizenshipId":3,"firstName":"Ivan","middleName":"Ivanovich","lastName":"Ivanov",
        "birthDate":631152000,"birthCity":"Dushanbe","birthCountry":"Tajikistan","countryId":1,"city":"Moscow",
        "address":"Lenina 1","passport":{"number":"AB7302914","issuer":"MVD","date":1262304000}}"""

    // Starts the server with a registered user signed in on this device, the profile filled in
    fun start(): ReplacementServer {
        val server = ReplacementServer()
        server.start()
        val device = Device("transfer-test-device")
        device.user = PHONE
        server.state.devices[device.deviceId] = device
        server.state.users[PHONE] = User(PHONE).apply { profile = JsonParser.parseString(PROFILE).asJsonObject }
        Settings.deviceToken = device.token
        Settings.user = LoginModel()
        Settings.userName = "Test User"
        Settings.save()
        return server
    }

    // Ends the test's screens (their receivers stay registered in the process otherwise) and the server
    fun stop(server: ReplacementServer) {
        Host.controllers.asReversed().forEach(Host::close)
        Host.controllers.clear()
        server.shutdown()
    }

    // Runs the main thread until `done` holds: opens the activities the app starts, closes those that finish
    fun run(timeoutMs: Long = 15_000, done: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = Host.nextStarted()
            if (next != null && next.component != null) Host.open(next)
            Host.closeFinished()
            if (next == null && done()) return Host.current
            else if (next == null) Thread.sleep(20)
        }
        throw AssertionError("Timed out on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
    }

    inline fun <reified T : Activity> runUntilOn(timeoutMs: Long = 15_000, crossinline done: (T) -> Boolean = { true }): T =
        run(timeoutMs) { (Host.current as? T)?.let(done) == true } as T

    fun views(root: View = Host.current.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    // Taps the shown view with the text: the smallest view taking taps that it lies on (itself, a parent, or an
    // overlay beside it, as the tab bar and some lists have), or else the nearest of its parents that takes taps
    fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val label = views().firstOrNull { it is TextView && it.isShown && it.text?.toString() == text }
            ?: throw AssertionError("No \"$text\" on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
        var view: View? = views().filter { it.isShown && it.hasOnClickListeners() && it.covers(label) }.minByOrNull { it.width * it.height }
            ?: label
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" takes no taps")).performClick()
    }

    private fun View.covers(other: View): Boolean {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        val point = IntArray(2).also { other.getLocationOnScreen(it) }
        val x = point[0] + other.width / 2
        val y = point[1] + other.height / 2
        return x >= at[0] && x < at[0] + width && y >= at[1] && y < at[1] + height
    }

    fun tap(id: Int) = view<View>(id).performClick()

    // The main screen on its transfer tab, the menu's items shown
    fun openTransferTab(): RecyclerView {
        Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        run { shows(string(R.string.tab_transfer)) }
        tap(string(R.string.tab_transfer))
        run { menu()?.findViewHolderForAdapterPosition(0) != null }
        return menu()!!
    }

    private fun menu() = views().filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.id == R.id.rv_items }

    // The title and subtitle each of the menu's cards shows, in order
    fun menuTexts(): List<String> = menu()!!.let { list ->
        (0 until list.adapter!!.itemCount).map { item(list, it).let { card -> "${card.titleText.text} / ${card.subtitleText.text}" } }
    }

    private fun menuItem(list: RecyclerView, position: Int): PaymentModel = item(list, position).payment!!

    private fun item(list: RecyclerView, position: Int): PaymentItemBinding {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding<PaymentItemBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    // Taps the menu's card of the type, as the user taps its picture
    fun choose(type: TransferType) {
        val list = menu()!!
        val position = (0 until list.adapter!!.itemCount).first { menuItem(list, it).titleId == type.nameId }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // The binding of the shown step (fragment) whose layout binds to B
    inline fun <reified B : ViewDataBinding> step(): B = (Host.current as FragmentActivity).supportFragmentManager.fragments
        .mapNotNull { f -> f.view?.takeIf { f.isVisible }?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? B }
        .lastOrNull() ?: throw AssertionError("No ${B::class.java.simpleName} step on ${Host.current.javaClass.simpleName}: ${Host.texts()}")

    // The sender step, shown while the profile is not confirmed: the data confirmed as they are
    fun confirmSender() {
        if (!hasStep<ProfileFormBinding>()) return
        step<ProfileFormBinding>().agreeCheckBox.isChecked = true
        step<ProfileFormBinding>().saveButton.performClick()
        run { !hasStep<ProfileFormBinding>() }
    }

    inline fun <reified B : ViewDataBinding> hasStep(): Boolean = try { step<B>(); true } catch (e: AssertionError) { false }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    // The shown view with the id (the current step's, where the screen holds one for each step)
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = views().lastOrNull { it.id == id && it.isShown } as T?
        ?: throw AssertionError("No view ${Host.current.resources.getResourceEntryName(id)} shown on ${Host.current.javaClass.simpleName}")

    fun shows(text: String) = Host.texts().any { it.contains(text) }

    // A shown text view with a size reads the text
    fun sees(text: String) = views().any { it is TextView && it.isShown && it.width > 0 && it.height > 0 && it.text.toString() == text }

    // A shown text on the screen under the toolbar: neither clipped away nor under the bar
    fun inSight(text: String): Boolean {
        val bar = Rect().also { Host.current.findViewById<View>(R.id.toolbar).getGlobalVisibleRect(it) }
        return views().any { it is TextView && it.isShown && it.text.toString() == text && Rect().let { r -> it.getGlobalVisibleRect(r) && r.top >= bar.bottom } }
    }

    fun string(id: Int, vararg args: Any): String = Host.current.getString(id, *args)

    // Fills in the card on the payment page the payment screen shows, submits it, and lets the web view go on to the
    // page the server answers with
    fun pay(card: String = "5555555555554444", saveCard: Boolean = false) {
        val screen = runUntilOn<PayWebViewActivity>()
        val web = screen.findViewById<WebView>(R.id.web_view)
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val page = client.newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().body()!!.string()
        val form = FormBody.Builder()
        Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page).forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        form.add("cardNumber", card).add("expiry", "12/30").add("cvc", "123")
        if (saveCard) form.add("saveCard", "1")
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val next = client.newCall(Request.Builder().url(action).post(form.build()).build()).execute().use { it.header("Location")!! }
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
    }
}
