package com.mellavex.android.model.user

import java.io.Serializable

// The user's Salam card
class CardModel : Serializable
