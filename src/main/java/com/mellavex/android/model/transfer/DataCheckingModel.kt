package com.mellavex.android.model.transfer

import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

// What a CIS transfer is about to send, shown for checking
class DataCheckingModel(
    val countries: List<CountryModel>,
    var direction: CountryModel,
    val sender: String,
    var receiver: ReceiverModel,
    var value: ValueModel
) : Serializable
