package com.mellavex.android.model.utils

import java.io.Serializable

// A phone contact; id -1 stands for the typed phone when no contact matches
data class Contact(val id: Long, val name: String, val phone: String) : Serializable {
    val hasNoContacts: Boolean
        get() = id == -1L
}
