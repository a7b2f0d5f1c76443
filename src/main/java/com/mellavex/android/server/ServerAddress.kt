package com.mellavex.android.server

// The server's address: the one given by the system property "mellavex.server" (the replacement server of the
// tests and the start) in place of the scheme and host of the written one, else the written one.
fun serverAddress(address: String): String {
    val base = System.getProperty("mellavex.server") ?: return address
    val path = address.substringAfter("://").substringAfter('/', "")
    val root = if (address.startsWith("ws")) base.replaceFirst("http", "ws") else base
    return root.trimEnd('/') + "/" + path
}
