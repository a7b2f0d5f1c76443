package com.mellavex.android.model.transfer

import com.mellavex.android.model.ReceiverModel
import java.io.Serializable

// What a card transfer is about to send, shown for checking
class CardDataCheckingModel(
    var value: ValueModel,
    var number: BaseCardModel,
    var receiver: ReceiverModel,
    val sender: String
) : Serializable
