/*
 * Declares a back-press hook that returns a Boolean, for screens to implement.
 */
package com.mellavex.android.screens

interface BackPressHandler {
    fun onBackPressed(): Boolean

}
