package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileView2
import moxy.InjectViewState

@InjectViewState
class UpdatePresenter : AppPresenter<ProfileView2>()
