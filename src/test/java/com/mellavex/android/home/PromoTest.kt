package com.mellavex.android.home

import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.adapters.BannerPagerAdapter
import com.mellavex.android.adapters.BannerViewPagerAdapter
import com.mellavex.android.fragments.MoreFragment
import com.mellavex.android.home.HomeFlow.waitFor
import com.mellavex.android.home.HomeFlow.runOn
import com.mellavex.android.home.HomeFlow.shows
import com.mellavex.android.home.HomeFlow.tabScreen
import com.mellavex.android.home.HomeFlow.tap
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.YoutubeActivity
import com.mellavex.android.screens.chat.ChatActivity
import com.mellavex.android.screens.info.RefundActivity
import com.mellavex.android.screens.info.WebViewActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.sendPush
import com.mellavex.android.more.MoreTab
import com.mellavex.android.start.StartFlow
import com.rd.PageIndicatorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// Jobs 14, 15 and 16, from the home tab: a promo video, a banner's page and the legal page, the refund
// a tall screen, which shows the whole home feed
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class PromoTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = HomeFlow.start()
    }

    @After
    fun tearDown() {
        HomeFlow.reset()
        server.shutdown()
    }

    // The page the pager turned to by itself (after 5 s; each frame drawn scrolls it on), the one before peeking beside it
    private fun secondPage(pager: ViewPager): View {
        waitFor(30_000) { pager.computeScroll().let { pager.currentItem == 1 && pager.scrollX > 0 && Host.shownPage(pager) != null } }
        val before = (0 until pager.childCount).map(pager::getChildAt).minByOrNull { it.left }!!
        assertTrue(before.right + before.translationX > pager.scrollX)
        return Host.shownPage(pager)!!
    }

    // The feed turns to the next video; a tap on it, near its left edge, plays it on its YouTube page
    @Test
    fun promoVideo() {
        val main = HomeFlow.openMain()
        waitFor { shows("How to make a transfer") }
        val pager = HomeFlow.views(main.window.decorView).filterIsInstance<ViewPager>().first { it.adapter is BannerPagerAdapter }
        val page = secondPage(pager)
        Host.touch(page, 20 * main.resources.displayMetrics.density, page.height / 2f)

        val video = runOn<YoutubeActivity>()
        assertEquals("https://www.youtube.com/embed/MlvxTickets02?autoplay=0", shadowOf(video.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("How to buy air tickets", video.supportActionBar?.title)
    }

    // From a push naming the home tab and a video, the app's process started anew: its notification opens the
    // main screen, which asks for the PIN first and then plays the video, once
    @Test
    fun pushOpensItsVideo() {
        server.state.devices.values.single().pushToken = "fcm-token"
        Settings.pinCode = StartFlow.PIN
        Settings.save()
        RuntimeEnvironment.getApplication().onCreate()
        Host.launch(MoreTab.notified(server.sendPush(HomeFlow.PHONE, "New video", "How to buy air tickets", R.id.nav_main, objectId = 12)!!))
        // the home feed loads its videos behind the PIN screen, which stays in front
        StartFlow.runFor(2_000)
        assertTrue(Host.current is PinCodeActivity)

        StartFlow.enterPin(StartFlow.PIN)
        val video = StartFlow.runUntilOn<YoutubeActivity>()
        assertEquals("How to buy air tickets", video.supportActionBar?.title)
        assertEquals(1, Host.controllers.count { it.get() is YoutubeActivity })
    }

    // The banner the feed turned to, its dot marked, opens its page at a tap near its left edge; the More tab opens the legal page
    @Test
    fun bannerLinkAndLegalPage() {
        val main = HomeFlow.openMain()
        waitFor { shows("Transfers to Korti Milli cards") }
        val banners = HomeFlow.views(main.window.decorView).filterIsInstance<ViewPager>().first { it.adapter is BannerViewPagerAdapter }
        val banner = secondPage(banners)
        // under the banners, a dot for each of the server's banners, the one shown marked
        val dots = (banners.parent as View).findViewById<PageIndicatorView>(R.id.indicator)
        assertEquals(listOf(server.state.banners.getAsJsonArray("AD").size(), 1), listOf(dots.count, dots.selection))
        assertTrue(dots.isShown && dots.width > 0)
        Host.touch(banner, 20 * main.resources.displayMetrics.density, banner.height / 2f)
        val page = runOn<WebViewActivity>()
        assertEquals("https://app.transfer-service.example/promo/friends", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        page.onBackPressed()
        waitFor { Host.current === main }
        HomeFlow.tab("More")
        waitFor { tabScreen(main) is MoreFragment && shows(main.getString(R.string.legal_info)) }
        tap(main.getString(R.string.legal_info))
        val legal = runOn<WebViewActivity> { it !== page }
        assertEquals(main.getString(R.string.legal_info_url), shadowOf(legal.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(main.getString(R.string.legal_info), legal.supportActionBar?.title)
    }

    // Jobs 13 and 14 at the next start: the cached banners come first, then the server's, which has dropped one;
    // no page of it is left
    @Test
    fun droppedBannerLeavesFeed() {
        HomeFlow.openMain()
        waitFor { shows("Transfers to Korti Milli cards") }
        HomeFlow.reset()
        server.state.banners.getAsJsonArray("AD").remove(0)
        val main = HomeFlow.openMain()
        val banners = { HomeFlow.views(main.window.decorView).filterIsInstance<ViewPager>().firstOrNull { it.adapter is BannerViewPagerAdapter } }
        waitFor { banners()?.adapter?.count == 1 }
        assertEquals(1, banners()!!.childCount)
        assertTrue(shows("Invite a friend") && !shows("Transfers to Korti Milli cards"))
    }

    // With a balance, the refund button tells how to get money back and opens the support chat
    @Test
    fun refund() {
        HomeFlow.addTransfer(server, 1, 1200.0, 3, "Petrov")
        HomeFlow.opens = { it.component?.className != ChatActivity::class.java.name }
        HomeFlow.openMain()
        waitFor { shows("Refund") }
        tap("Refund")
        runOn<RefundActivity> { shows(it.getString(R.string.refund_descr)) }
        tap(Host.current.getString(R.string.write_to_support))

        waitFor { HomeFlow.started.any { it.component?.className == ChatActivity::class.java.name } }
        val chat = HomeFlow.started.first { it.component?.className == ChatActivity::class.java.name }
        assertEquals(HomeFlow.PHONE, (chat.getSerializableExtra("model") as ProfileModel).phone)
        assertTrue(Host.current is RefundActivity)
    }
}
