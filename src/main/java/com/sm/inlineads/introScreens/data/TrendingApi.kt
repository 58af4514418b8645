/*
 * Declares the one GET request, relative to the client's base URL, that returns a GreetingDay.
 */
package com.sm.inlineads.introScreens.data

import com.sm.inlineads.introScreens.model.GreetingDay

import retrofit2.Call
import retrofit2.http.GET

interface TrendingApi {
    @GET("InlineBanner/json/name+Photo+on+cake+intro.txt")
    fun getTrending(): Call<GreetingDay>
}
