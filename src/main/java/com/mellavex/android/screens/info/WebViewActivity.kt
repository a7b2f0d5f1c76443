/*
 * Reuses BaseWebViewActivity unchanged under this screen's own class name.
 */
package com.mellavex.android.screens.info

import com.mellavex.android.screens.BaseWebViewActivity

class WebViewActivity : BaseWebViewActivity()
