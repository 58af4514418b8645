/*
 * Builds a single, lazily created Retrofit client that turns the TrendingApi interface into HTTP
 * calls and parses JSON replies with Gson.
 */
package com.sm.inlineads.introScreens.data

import com.sm.smadlib.utils.ContentServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    private const val BASE_URL = "https://assets.example/"
    /**
     * The client is built on first access, so the base URL goes through ContentServer.url only at
     * that point.
     */
    val api: TrendingApi by lazy {
        Retrofit.Builder()
            .baseUrl(ContentServer.url(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TrendingApi::class.java)
    }
}
