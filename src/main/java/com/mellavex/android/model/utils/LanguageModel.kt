package com.mellavex.android.model.utils

import com.mellavex.android.model.info.ItemInfo
import java.io.Serializable

// A language of the app; its iso code goes as Accept-Language. The picker's row shows the item's code as its
// title (and hides the name), so a language gives its name there
data class LanguageModel(
    override val id: Int = 0,
    override val name: String? = null,
    val isoCode: String? = null,
    override val imageUrl: String? = null
) : ItemInfo, Serializable {
    override val code: String?
        get() = name
}
