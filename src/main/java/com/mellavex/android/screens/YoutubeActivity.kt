/*
 * Plays a YouTube video in an embedded WebView. The video id is taken from the last path segment
 * of the "model" URL extra, and the toolbar title from the "title" extra. The screen is kept on.
 * updateAppbarState runs at creation and again on each configuration change, so the layout follows
 * orientation.
 */
package com.mellavex.android.screens

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebViewClient
import com.mellavex.android.R
import com.mellavex.android.databinding.WebViewBinding2
import com.mellavex.android.utils.ActivityUtils

class YoutubeActivity : ProtectedActivity<WebViewBinding2>(R.layout.activity_youtube) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.title = extraTitle

        updateAppbarState()

        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl("https://www.youtube.com/embed/${videoId}?autoplay=0")
        }
    }

    /**
     * Reapplies the orientation rules when the activity receives the configuration change itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateAppbarState()
    }

    // Full screen without the app bar in landscape, app bar shown in portrait.
    private fun updateAppbarState() {
        // The full-screen flag is set only on API 21 or newer in a non-portrait orientation. The
        // app bar is hidden in every non-portrait orientation, whatever the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                ActivityUtils.getOrientation(this) != Configuration.ORIENTATION_PORTRAIT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding.appbar.visibility = if (ActivityUtils.getOrientation(this)
                        == Configuration.ORIENTATION_PORTRAIT)
            View.VISIBLE else View.GONE
    }

    // The last path segment of the video URL.
    private val videoId: String?
        get() {
            val videoUrl = videoUrl
            return if (videoUrl != null) {
                val ind = videoUrl.lastIndexOf('/')
                if (!(videoUrl.contains("/") && ind < videoUrl.length - 1)) null else videoUrl.substring(ind + 1)
            } else null
        }

    private val videoUrl: String?
        get() = intent.getStringExtra("model")

    private val extraTitle: String?
        get() = intent.getStringExtra("title")
}
