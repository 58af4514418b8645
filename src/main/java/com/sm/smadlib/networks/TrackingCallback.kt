/*
 * Retrofit callback for tracking requests whose answer is only printed: the HTTP status code on a
 * response, or the exception message on failure.
 */
package com.sm.smadlib.networks

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The tracking answer is only logged.
 */
class TrackingCallback : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        println("Marlo Inhouse tracking ${response.code()}")
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        println("Marlo Inhouse tracking failed ${t.message}")
    }
}
