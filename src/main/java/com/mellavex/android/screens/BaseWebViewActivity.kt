/*
 * Loads a page into the layout's WebView with JavaScript enabled. By default the URL comes from
 * the "model" extra and the toolbar title from the "title" extra. Subclasses may override the url,
 * the title or the WebViewClient.
 */
package com.mellavex.android.screens

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.mellavex.android.R
import com.mellavex.android.databinding.WebPageBinding

abstract class BaseWebViewActivity : ProtectedActivity<WebPageBinding>(R.layout.activity_web_view) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = pageTitle
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // The qualified this selects the activity's property, not the WebView's own
            // webViewClient.
            webViewClient = this@BaseWebViewActivity.webViewClient
            loadUrl(this@BaseWebViewActivity.url)
        }
    }

    protected open val url get() = intent.getStringExtra("model")

    protected open val pageTitle get() = intent.getStringExtra("title")

    protected open val webViewClient: WebViewClient = WebViewClient()
}
