/*
 * Retrofit endpoints for in-house ad data, tracking posts and ad config fetched by address.
 */
package com.sm.smadlib.api

import com.sm.smadlib.model.InHouse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {
    @GET("inhousead/New+Inhouse+2.json")
    fun getInHouseAds(): Call<InHouse>

    @POST("inhouseads.php")
    fun getTrackResponse(@Body jsonObject: RequestBody): Call<String>

    @GET
    fun getAdConfig(@Url url: String?): Call<String>
}
