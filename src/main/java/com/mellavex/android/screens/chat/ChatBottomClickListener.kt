package com.mellavex.android.screens.chat

import android.view.View

// Takes the taps on the input panel, so that they do not reach the messages under it
internal object ChatBottomClickListener : View.OnClickListener {

    override fun onClick(view: View) = Unit
}
