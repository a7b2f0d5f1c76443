package com.mellavex.android.screens

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.server.serverAddress

// The payment page of a transfer or an order: the page of the payment params with their fields. When the page
// goes on to the server's success or fail address, the screen closes with the outcome: RESULT_OK after a payment,
// RESULT_FAILED when it did not go through.
class PayWebViewActivity : BaseWebViewActivity() {

    private val params: PaymentParamsModel?
        get() = intent.getObject<PaymentParamsModel>("model")

    override val url: String?
        get() = params?.url?.let { address ->
            Uri.parse(address).buildUpon().apply {
                params?.params?.forEach { (name, value) -> appendQueryParameter(name, value) }
            }.build().toString()
        }

    override val pageTitle: String
        get() = getString(R.string.payment)

    override val webViewClient: WebViewClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onAddress(url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (!onAddress(url)) super.onPageStarted(view, url, favicon)
        }
    }

    private fun onAddress(url: String): Boolean {
        val result = when {
            url.startsWith(serverAddress(SUCCESS_URL)) -> Activity.RESULT_OK
            url.startsWith(serverAddress(FAIL_URL)) -> RESULT_FAILED
            else -> return false
        }
        if (!isFinishing) {
            setResult(result)
            finish()
        }
        return true
    }

    companion object {
        const val SUCCESS_URL = "https://app.transfer-service.example/payment/success"
        const val FAIL_URL = "https://app.transfer-service.example/payment/fail"
        const val RESULT_FAILED = 2
    }
}
