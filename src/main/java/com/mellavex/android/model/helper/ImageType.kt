/*
 * Lists the document photos the helper can ask for and maps each to an illustrating drawable, with
 * 0 meaning no image. documentImageResource sends the two card types to the card getter whatever
 * the country, and otherwise picks a per-country getter by ISO code. That getter then chooses by
 * constant. Gson reads and writes the enum through EnumValueAdapter.
 */
package com.mellavex.android.model.helper

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import java.io.Serializable

@JsonAdapter(EnumValueAdapter::class)
enum class ImageType: Serializable {
    PASSPORT_SERIES_AND_NUMBER,
    PASSPORT_ISSUANCE,
    PASSPORT_DATE,
    CARD_NUMBER_AND_DATE,
    CARD_CV;

    /**
     * The country match is exact and case-sensitive. For example, PASSPORT_DATE with "kg" gives
     * kg_date, while "KG" or null gives 0.
     */
    fun documentImageResource(countryIsoCode: String?):Int{
        return if (this == CARD_CV || this == CARD_NUMBER_AND_DATE)
            cardHelpId
        else
            when (countryIsoCode) {
                "az"-> azHelpId
                "tj"-> tgHelpId
                "ru"-> ruHelpId
                "kg"-> kyHelpId
                "uz"-> uzHelpId
                else -> 0
            }
    }

    /**
     * Each country getter is computed on every access. Its else branch covers only the card
     * constants, which documentImageResource never routes here.
     */
    private val azHelpId: Int get() = when(this){
        PASSPORT_SERIES_AND_NUMBER -> R.drawable.azer_passport
        PASSPORT_DATE -> R.drawable.azer_date
        PASSPORT_ISSUANCE -> R.drawable.azer_place
        else -> 0
    }

    private val kyHelpId: Int get() = when(this){
            PASSPORT_SERIES_AND_NUMBER -> R.drawable.kg_passport
            PASSPORT_DATE -> R.drawable.kg_date
            PASSPORT_ISSUANCE -> R.drawable.kg_place
            else -> 0
    }

    private val ruHelpId: Int get() = when(this){
        PASSPORT_SERIES_AND_NUMBER -> R.drawable.ru_passport
        PASSPORT_DATE -> R.drawable.ru_date
        PASSPORT_ISSUANCE -> R.drawable.ru_place
        else -> 0
    }

    private val tgHelpId: Int get() = when(this){
        PASSPORT_SERIES_AND_NUMBER -> R.drawable.tj_passport
        PASSPORT_DATE -> R.drawable.tj_date
        PASSPORT_ISSUANCE -> R.drawable.tj_place
        else -> 0
    }

    private val uzHelpId: Int get() = when(this){
        PASSPORT_SERIES_AND_NUMBER -> R.drawable.uzbek_number
        PASSPORT_DATE -> R.drawable.uzbek_date
        PASSPORT_ISSUANCE -> R.drawable.uzbek_place
        else -> 0
    }

    /**
     * This is reached only for CARD_CV and CARD_NUMBER_AND_DATE, so the else branch is not taken
     * from documentImageResource.
     */
    private val cardHelpId: Int get() = when(this){
        CARD_CV -> R.drawable.aisha_card_back
        CARD_NUMBER_AND_DATE -> R.drawable.aisha_card_front
        else -> 0
    }
}
