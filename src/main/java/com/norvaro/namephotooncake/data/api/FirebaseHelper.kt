/*
 * Fetches content over HTTP with one OkHttpClient, switching to the IO dispatcher so callers can
 * suspend from the main thread. loadRealTimeData reads the whole database root as JSON and lets
 * Gson parse it into a list, with an empty list when the body is JSON null. loadImagesStorage
 * lists only the objects directly under catName/ in the project's bucket and turns each name into
 * a StorageReference. Each URL goes through ContentServer.url first, and any unsuccessful response
 * throws IOException.
 */
package com.norvaro.namephotooncake.data.api

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvaro.namephotooncake.data.model.MainModelItem
import com.sm.smadlib.utils.ContentServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

/**
 * The Firebase-era content: the realtime database's item list and the images under a storage
 * folder, read through Firebase's REST endpoints.
 */
class FirebaseHelper {

    private val client = OkHttpClient()

    suspend fun loadRealTimeData(): List<MainModelItem> = withContext(Dispatchers.IO) {
        val json = get("https://$PROJECT-default-rtdb.firebaseio.com/.json")
        Gson().fromJson<List<MainModelItem>>(json, object : TypeToken<List<MainModelItem>>() {}.type) ?: emptyList()
    }

    suspend fun loadImagesStorage(catName: String): List<StorageReference> = withContext(Dispatchers.IO) {
        val prefix = URLEncoder.encode("$catName/", "UTF-8")
        val items = JSONObject(get("https://firebasestorage.googleapis.com/v0/b/$PROJECT.appspot.com/o?prefix=$prefix&delimiter=/"))
            .optJSONArray("items")
        (0 until (items?.length() ?: 0)).map { Firebase.storage.reference.child(items!!.getJSONObject(it).getString("name")) }
    }

    private fun get(url: String): String =
        client.newCall(Request.Builder().url(ContentServer.url(url)).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            it.body!!.string()
        }

    private companion object {
        const val PROJECT = "name-photo-on-cake"
    }
}
