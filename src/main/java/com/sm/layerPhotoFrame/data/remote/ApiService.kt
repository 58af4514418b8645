/*
 * Retrofit endpoint that fetches the single wishes JSON document, deserialized into
 * AllWishesAwsRootDto.
 */
package com.sm.layerPhotoFrame.data.remote

import com.sm.layerPhotoFrame.data.model.AllWishesAwsRootDto

import retrofit2.http.GET

interface ApiService {

    @GET("All+Day+Greetings+(cute+greetings)/AllWishesLayerFrame.json")
    suspend fun getLayerFrameAllWishesAPi(): AllWishesAwsRootDto

}
