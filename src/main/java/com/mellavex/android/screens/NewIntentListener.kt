/*
 * Declares a callback that receives a possibly null Intent delivered as a new intent.
 */
package com.mellavex.android.screens

import android.content.Intent

interface NewIntentListener {
    fun onNewIntent(intent: Intent?)
}
