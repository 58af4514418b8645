/*
 * Builds and caches one OkHttp client that logs full request and response bodies, with 15-second
 * connect and 20-second read timeouts.
 */
package com.sm.layerPhotoFrame.data.remote

import android.content.Context

import java.io.File
import java.io.IOException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ApiWorker {

    private var mClient: OkHttpClient? = null

    @Throws(NoSuchAlgorithmException::class, KeyManagementException::class)
    fun getClient(): OkHttpClient {
        // Builds only while no client is cached; later calls return the same instance.
        if (mClient == null) {

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            val builder = OkHttpClient.Builder()
            builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(interceptor)

            mClient = builder.build();
        }
        return mClient!!;
    }

    // Helper function to log to a file
    @Throws(IOException::class)
    private fun logToFile(context: Context, message: String) {
        // Appends to api_logs.txt under the context's files directory, creating the file if it is
        // absent.
        val file = File(context.filesDir, "api_logs.txt")
        file.appendText("$message\n")
    }

}
