package com.mellavex.android.model.info

// Header of the history in the main feed; the empty one invites to a first transfer
data class HistoryHeaderModel(val isEmpty: Boolean)
