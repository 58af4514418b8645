/*
 * Lazily builds and caches three Retrofit clients, each with its own base URL passed through
 * ContentServer.url. Two use the scalars converter and so return bodies as plain strings. The
 * third uses Gson to map JSON into typed models.
 */
package com.sm.smadlib.api

import com.sm.smadlib.utils.ContentServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object MyRetrofitClient {

    private var retrofit: Retrofit? = null
    private var trackRetrofit: Retrofit? = null
    private var medRetrofit: Retrofit? = null
    /**
     * Base address used only by the tracking client.
     */
    private const val BASE_URL = "https://track-api.example/"

    fun getRetrofitInstance(): Retrofit {
        // Built on the first call only, and every later call returns the cached instance.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(ContentServer.url("https://ads-storage.example/"))
                .build()
        }
        return retrofit!!
    }

    fun getTrackRetrofitInstance(): Retrofit {
        if (trackRetrofit == null) {
            trackRetrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(ContentServer.url(BASE_URL))
                .build()
        }
        return trackRetrofit!!
    }

    fun getMediafireRetrofitInstance(): Retrofit {
        if (medRetrofit == null) {
            medRetrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ContentServer.url("https://ads-storage.example/media/"))
                .build()
        }
        return medRetrofit!!
    }
}
