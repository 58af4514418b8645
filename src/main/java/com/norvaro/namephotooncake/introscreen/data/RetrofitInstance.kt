/*
 * Creates the Retrofit client lazily on the first access to api, so all callers share one
 * IntroApi. The base URL comes from ContentServer.url, and Gson parses the responses.
 */
package com.norvaro.namephotooncake.introscreen.data

import com.sm.smadlib.utils.ContentServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    val api: IntroApi by lazy {
        Retrofit.Builder()
            .baseUrl(ContentServer.url("https://banners.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IntroApi::class.java)
    }
}
