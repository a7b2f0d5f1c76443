package com.mellavex.android.model.transfer

import com.mellavex.android.R

data class UzcardModel(
    override var number: String = "",
    override var checked: Boolean = false
) : BaseCardModel(TransferType.UZCARD, R.drawable.card_logo_uzcard)
