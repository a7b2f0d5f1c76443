/*
 * Wraps a chat socket message as a method type plus raw JSON data; from parses the whole text, and
 * getData converts data on demand, caching the typed object in obj.
 */
package com.mellavex.android.model.utils

import app.http.serial.ContentSerializer
import app.http.serial.JsonContentSerializer
import com.google.gson.JsonElement
import com.mellavex.android.model.chat.ChatMethodType
import java.io.StringReader

data class WebSocketResult(val type: ChatMethodType? = null, val data: JsonElement? = null) {

    companion object {
        fun from(json: String): WebSocketResult? {
            // Yields null when the serializer lookup returns none.
            return ContentSerializer.companion.get(JsonContentSerializer::class)?.read(StringReader(json), WebSocketResult::class.java)
        }
    }

    var obj: Any? = null

    // Parses data into T once and caches the result in obj
    inline fun <reified T : Any> getData() : T? {
        (obj as? T)?.let {
            return it
        }
        data?.let {
            obj = ContentSerializer.companion.get(JsonContentSerializer::class)?.read<T>(it, T::class.java)
            return obj as? T
        }
        return  null
    }

}
