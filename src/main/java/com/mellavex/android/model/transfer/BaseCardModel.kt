package com.mellavex.android.model.transfer

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.drawableOrNull
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.utils.digitsOnly
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import java.io.Serializable

// The receiver's card of a card transfer
abstract class BaseCardModel(val type: TransferType, @DrawableRes private val cardImageId: Int) : Serializable {

    abstract var number: String

    // the sender confirmed the card
    abstract var checked: Boolean

    var error: String? = null

    var formattedNumber: String
        get() = CardNumberTextWatcher.format(number)
        set(value) {
            number = value.digitsOnly
            error = null
        }

    val title: String
        get() = string(R.string.receiver_card)

    val hint: String
        get() = string(R.string.card_number_hint)

    val checkAgreementTitle: String
        get() = string(R.string.card_check_agreement)

    val cardImage: Drawable?
        get() = drawableOrNull(cardImageId)

    // room for the error text under the number
    val bottomMargin: Int
        get() = if (error.isNullOrEmpty()) 0 else dimen(R.dimen.field_top_margin).toInt()

    fun isValid(): Boolean = number.digitsOnly.length == CARD_NUMBER_LENGTH

    val isNextEnabled: Boolean
        get() = isValid() && checked

    companion object {
        const val CARD_NUMBER_LENGTH = 16
    }
}
