package com.mellavex.android.model.transfer

import com.mellavex.android.R

data class ElcardModel(
    override var number: String = "",
    override var checked: Boolean = false
) : BaseCardModel(TransferType.ELCARD, R.drawable.card_logo_elcard)
