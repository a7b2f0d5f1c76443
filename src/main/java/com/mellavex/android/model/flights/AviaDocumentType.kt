package com.mellavex.android.model.flights

import app.http.serial.EnumValueAdapter
import com.briletec.ui.utils.string
import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import java.io.Serializable

// The order matters: a passenger's document menu lists the types by ordinal from 0
@JsonAdapter(EnumValueAdapter::class)
enum class AviaDocumentType(private val nameId: Int) : Serializable {
    RUSSIAN_PASSPORT(R.string.avia_document_russian_passport),
    INTERNATIONAL_PASSPORT(R.string.avia_document_international_passport),
    FOREIGN_PASSPORT(R.string.avia_document_foreign_passport),
    UNKNOWN(0);

    val nameText: String
        get() = if (nameId == 0) "" else string(nameId)
}
