/*
 * Gender values, each tied to a string resource, are read and written in JSON through
 * EnumValueAdapter.
 */
package com.mellavex.android.model.utils

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import com.briletec.ui.utils.string
import com.mellavex.android.R
import java.io.Serializable

@JsonAdapter(EnumValueAdapter::class)
enum class Gender(
    val titleId: Int
) : Serializable {

    MALE(R.string.male_gender),
    FEMALE(R.string.female_gender);

    /**
     * The first three characters of the localized title; substring(0..2) throws if the title is
     * shorter than three.
     */
    val shortTitle: String
        get() = title.substring(0..2)

    val title: String
        get() = string(titleId)

}
