/*
 * Step modes, each giving an action label resource and an optional header resource. SINGLE leaves
 * headerId at 0, and its header is expected to be empty.
 */
package com.mellavex.android.screens

import android.view.View
import com.mellavex.android.R
import com.mellavex.android.utils.stringOrEmpty
import java.io.Serializable

enum class StepMode(val actionNameId: Int,
                    val headerId: Int = 0) : Serializable {
    STEP(R.string.to_continue, R.string.enter_your_passport_data),
    SINGLE(R.string.save);

    val header get() = stringOrEmpty(headerId)

    /**
     * Evaluated once per constant when the enum initialises, unlike header, which is read again on
     * every access.
     */
    val headerVisibility = if (header.isEmpty()) View.GONE else View.VISIBLE
}
