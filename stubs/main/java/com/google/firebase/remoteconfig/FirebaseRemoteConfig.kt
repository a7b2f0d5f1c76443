// Stand-in for Firebase Remote Config, which no reachable registry serves: the members the app calls. It holds
// the defaults the app sets and, on fetch, the values the replacement server (stubs/server) keeps under
// "remoteconfig", reached through the app's one server setting (the system property "mellavex.server");
// with no server set, a fetch fails as it does offline.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = (defaults + activated).mapValues { FirebaseRemoteConfigValue(it.value) }

    @Synchronized
    fun reset(): Task<Void> {
        defaults.clear()
        activated.clear()
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Thread {
            try {
                val base = System.getProperty("mellavex.server") ?: throw IllegalStateException("no remote config server")
                val request = Request.Builder().url(base.trimEnd('/') + "/remoteconfig")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()
                val body = OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
                // The server's envelope {code, msg, rawData}: rawData holds the values
                val answer = JSONObject(body)
                if (answer.optInt("code") != 0) throw IllegalStateException(answer.optString("msg"))
                val values = answer.getJSONObject("rawData")
                synchronized(this) {
                    values.keys().forEach { activated[it] = values.getString(it) }
                }
                source.setResult(values.length() > 0)
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
