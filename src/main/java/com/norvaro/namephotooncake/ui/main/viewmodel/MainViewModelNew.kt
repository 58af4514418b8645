/*
 * Loads the category list from a remote JSON file through Retrofit and Gson and puts it in
 * trendingList. The service is built on first use, getTrendingCategories skips the request once a
 * value is held, and the response callback sets the value. A failed or empty response leaves the
 * value unset, so a later call tries again.
 */
package com.norvaro.namephotooncake.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvaro.namephotooncake.data.model.CategoryMainModel
import com.sm.smadlib.utils.ContentServer
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface CategoryApi {
    /**
     * The path is relative to the base URL, and Gson maps the file's JSON onto CategoryMainModel.
     */
    @GET("InlineBanner/json/name+Photo+on+cake+categories.txt")
    fun getCategories(): Call<CategoryMainModel>
}

/** The sections' categories, fetched once (same pattern as IntroViewModel). */
class MainViewModelNew : ViewModel() {

    /**
     * Null until the first successful response; observers then get the model set in onResponse.
     */
    var trendingList = MutableLiveData<CategoryMainModel>()

    /**
     * Built on first use, once per ViewModel.
     */
    private val api: CategoryApi by lazy {
        Retrofit.Builder()
            .baseUrl(ContentServer.url("https://banners.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CategoryApi::class.java)
    }

    fun getTrendingCategories() {
        viewModelScope.launch {
            // The check runs before the request is sent, so two calls made before the first answer
            // both send a request.
            if (trendingList.value == null) {
                api.getCategories().enqueue(object : Callback<CategoryMainModel> {
                    override fun onResponse(call: Call<CategoryMainModel>, response: Response<CategoryMainModel>) {
                        // The body is null for responses that are not successful, and those leave
                        // the value unchanged.
                        if (response.body() != null) {
                            trendingList.value = response.body()!!
                        }
                    }

                    override fun onFailure(call: Call<CategoryMainModel>, t: Throwable) {
                        println("err1" + t.message)
                    }
                })
            }
        }
    }
}
