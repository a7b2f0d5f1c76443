package com.mellavex.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.BottomNavBinding
import com.mellavex.android.dialogs.AppMarketRateDialog
import com.mellavex.android.fragments.SummaryFragment
import com.mellavex.android.model.ProfileProvider
import com.mellavex.android.model.Settings
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.MainPresenter
import com.mellavex.android.screens.info.BannerActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.HomeView2
import moxy.presenter.InjectPresenter

// The main screen: the tabs (home, transfer, history, more), each with its own navigation graph
class MainActivity : ProtectedActivity<BottomNavBinding>(R.layout.activity_main), HomeView2, ProfileProvider, ViewPoolProvider {

    @InjectPresenter
    lateinit var presenter: MainPresenter

    override val profile: ProfileModel? get() = presenter.profile

    override val viewPool = RecyclerView.RecycledViewPool()

    // A push's broadcast to the screen of its tab, sent once that screen is resumed (its receivers are held from
    // resume to pause)
    private var pushBroadcast: Intent? = null

    // The PIN this start asks for comes first: the push's screen and the popup banner wait until it is accepted
    private var pinAsked = false
    private var heldBanner: BannerModel? = null

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        with(binding) {
            bottomNavigation.inflateMenu(R.menu.main_navigation)
            bottomNavigation.onItemSelected = { item -> graphOf(item.itemId)?.let { navView.selectTab(it) } }
            navView.onTabSelected = { graphId -> TABS.firstOrNull { it.second == graphId }?.let { bottomNavigation.select(it.first) } }
        }

        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.parentFragment is NavHostFragment) sendPushBroadcast()
            }
        }, true)
        receiver({ intent -> intent.getIntExtra("id", 0).takeIf { it != 0 }?.let { binding.navView.selectTab(it) } }, ACTION_SELECT_TAB)
        receiver({ updateUnreadMessagesBadge(AppUtils.unreadMessageCount) }, "currency.salam.android.ACTION_UNREAD_MESSAGES")
        receiver({ fragments().filterIsInstance<SummaryFragment>().forEach { it.showDiscovery() } }, "currency.salam.android.ACTION_SHOW_DISCOVERY ")

        binding.navView.selectTab(inState?.getInt(KEY_TAB)?.takeIf { it != 0 } ?: R.navigation.nav_main)
        if (inState == null) handleIntent(intent)
    }

    override fun onStart() {
        pinAsked = Settings.isAppLocked && Settings.pinCode.isNotEmpty()
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PinCodeActivity.REQUEST_UNLOCK || resultCode != Activity.RESULT_OK) return
        pinAsked = false
        heldBanner?.let { heldBanner = null; showBanner(it) }
        sendPushBroadcast()
    }

    private fun sendPushBroadcast() {
        if (pinAsked || fragments().none { it.parentFragment is NavHostFragment && it.isResumed }) return
        pushBroadcast?.let { pushBroadcast = null; sendLocalBroadcast(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
        fragments().filterIsInstance<NewIntentListener>().forEach { it.onNewIntent(intent) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, binding.navView.selectedGraphId)
    }

    // What pushes and shortcuts ask for: the tab (the id of its graph), and from a push, the video of the home tab
    // or the Salam card of the More tab
    private fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val graphId = graphOf(extras.getInt("tab"))
        graphId?.let { binding.navView.selectTab(it) }
        if (extras.containsKey("pushType")) {
            presenter.updateUnreadMessages()
            val objectId = extras.getInt("objectId")
            pushBroadcast = when {
                graphId == R.navigation.nav_main && objectId > 0 -> Intent("currency.salam.android.ACTION_SHOW_VIDEO").putExtra("id", objectId)
                graphId == R.navigation.nav_more -> Intent("currency.salam.android.ACTION_SHOW_SALAM_CARD")
                else -> null
            }
        }
    }

    private fun graphOf(itemId: Int) = TABS.firstOrNull { it.first == itemId }?.second

    // The fragments of the screen, those inside the tabs' hosts included
    private fun fragments(fm: FragmentManager = supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    override fun showBanner(banner: BannerModel) {
        if (pinAsked) heldBanner = banner else showActivity(BannerActivity::class, bundle("model" to banner))
    }

    // The support chat is opened from the home tab, which carries the count
    override fun updateUnreadMessagesBadge(count: Int) {
        binding.bottomNavigation.setBadge(R.id.nav_main, count)
    }

    override fun showRateDialog() {
        showDialog(AppMarketRateDialog::class)
    }

    companion object {
        const val ACTION_SELECT_TAB = "currency.salam.android.ACTION_SELECT_TAB"
        private const val KEY_TAB = "tab"

        // The bottom navigation's items and the graphs of their tabs
        private val TABS = listOf(
            R.id.nav_main to R.navigation.nav_main,
            R.id.nav_transfer to R.navigation.nav_transfer,
            R.id.nav_history to R.navigation.nav_history,
            R.id.nav_more to R.navigation.nav_more
        )
    }
}
