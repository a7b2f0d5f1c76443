// Part of the replacement server (see ReplacementServer.kt): api/Data.
package com.mellavex.server

fun ReplacementServer.dataRoutes() {
    route("api/Data/Languages") { state.data.json.get("languages") }

    route("api/data/config") { state.config }
}
