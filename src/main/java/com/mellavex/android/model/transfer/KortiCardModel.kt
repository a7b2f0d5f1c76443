package com.mellavex.android.model.transfer

import com.mellavex.android.R

data class KortiCardModel(
    override var number: String = "",
    override var checked: Boolean = false
) : BaseCardModel(TransferType.KORTI, R.drawable.card_logo_korti)
