package com.mellavex.android.model.user

import java.io.Serializable

// The login the server gives on a confirmed code; having one means the user is registered
class LoginModel : Serializable
