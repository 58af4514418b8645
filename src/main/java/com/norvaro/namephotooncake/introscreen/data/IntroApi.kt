/*
 * Declares the one GET endpoint that returns the intro banner JSON as IntroMainModel.
 */
package com.norvaro.namephotooncake.introscreen.data

import com.norvaro.namephotooncake.introscreen.model.IntroMainModel
import retrofit2.Call
import retrofit2.http.GET

interface IntroApi {
    @GET("InlineBanner/json/name+Photo+on+cake+intro.txt")
    fun getIntro(): Call<IntroMainModel?>
}
