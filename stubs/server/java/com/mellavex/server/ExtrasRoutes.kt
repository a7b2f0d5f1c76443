// Part of the replacement server (see ReplacementServer.kt): what the transfer extras need besides the transfers'
// calls: the values Firebase Remote Config fetches (its stand-in asks for "remoteconfig").
package com.mellavex.server

fun ReplacementServer.extrasRoutes() {
    route("remoteconfig") { state.remoteConfig }
}
