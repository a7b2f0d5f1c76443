package com.mellavex.android.screens.info

import com.mellavex.android.screens.WebViewActivity2

class WebViewActivity : WebViewActivity2()
