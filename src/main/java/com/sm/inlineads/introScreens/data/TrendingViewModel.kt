/*
 * Fetches the greeting list through RetrofitInstance and publishes it as LiveData for observers to
 * watch. A request is sent only while no result has been stored yet.
 */
package com.sm.inlineads.introScreens.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sm.inlineads.introScreens.model.GreetingDay

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrendingViewModel : ViewModel() {
      var trendingList = MutableLiveData<GreetingDay>()
    fun getTrendingCategories(){
        viewModelScope.launch {
            if (trendingList.value==null) {
                RetrofitInstance.api.getTrending().enqueue(object : Callback<GreetingDay> {
                    // Retrofit on Android runs these callbacks on the main thread, so the value
                    // can be set directly rather than posted.
                    override fun onResponse(call: Call<GreetingDay>, response: Response<GreetingDay>) {
                        // A missing body, as with a non-success HTTP status, leaves the LiveData
                        // unchanged.
                        if(response.body()!=null) {
                            trendingList.value = response.body()!!
                        }
                    }
                    // Failures are only printed, and observers receive nothing.
                    override fun onFailure(call: Call<GreetingDay>, t: Throwable) {
                        println("err1"+t.message)
                    }
                })
            }
        }
    }
}
