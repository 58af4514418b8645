package com.sm.smadlib.handlers

import android.content.Context
import androidx.preference.PreferenceManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores the server's ad config, {"priority": {...}, "placement": {...}, "all": s, "admob": s},
 * in the preferences the networks and handlers read. Keys the answer lacks keep their values; a
 * failed or unreadable answer changes nothing.
 */
class InitAdConfigCallback(private val ctx: Context) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body() ?: return
        try {
            val config = JSONObject(body)
            val editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit()
            config.optJSONObject("priority")?.let { editor.putString("priority", it.toString()) }
            config.optJSONObject("placement")?.let { editor.putString("placement", it.toString()) }
            if (config.has("all")) editor.putLong("all", config.getLong("all"))
            if (config.has("admob")) editor.putLong("admob", config.getLong("admob"))
            editor.apply()
        } catch (e: JSONException) {
            println("Rowan adconfig unreadable ${e.message}")
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        println("Rowan adconfig failed ${t.message}")
    }
}
