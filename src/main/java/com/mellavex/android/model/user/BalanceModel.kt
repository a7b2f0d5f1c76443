package com.mellavex.android.model.user

import android.text.SpannableStringBuilder
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.utils.AmountFormatter
import java.io.Serializable

// The balance that can be spent on transfers, in roubles
data class BalanceModel(val balance: Double = 0.0) : Serializable {

    val transferBalanceFormatted: SpannableStringBuilder
        get() = SpannableStringBuilder(AmountFormatter.format(balance, "\u20BD"))

    val transferBalanceHint: SpannableStringBuilder
        get() = SpannableStringBuilder(string(R.string.transfer_balance_hint))

    val transferBalanceVisibility: Int
        get() = if (balance > 0.0) View.VISIBLE else View.GONE

    // the balance header collapses only while it is shown
    val appbarScrollFlags: Int
        get() = if (balance > 0.0)
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        else 0
}
