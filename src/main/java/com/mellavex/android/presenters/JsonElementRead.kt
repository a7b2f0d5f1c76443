package com.mellavex.android.presenters

import app.http.serial.ContentSerializer
import app.http.serial.JsonContentSerializer
import com.google.gson.JsonElement

// Parses the data of a websocket frame into T
internal inline fun <reified T : Any> JsonElement.read(): T? =
    ContentSerializer.companion.get(JsonContentSerializer::class)?.read<T>(this, T::class.java)
