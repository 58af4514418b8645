/*
 * Loads the intro banners once into LiveData for observers. getIntroCategories checks the cached
 * value, then enqueues the IntroApi request through the shared RetrofitInstance client. The
 * callback stores only a non-null body. Setting value directly works because Retrofit delivers
 * Android callbacks on the main thread.
 */
package com.norvaro.namephotooncake.introscreen.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvaro.namephotooncake.introscreen.model.IntroMainModel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntroViewModel : ViewModel() {

    var introList: MutableLiveData<IntroMainModel> = MutableLiveData()

    fun getIntroCategories() {
        viewModelScope.launch {
            // Only fetch once; later calls reuse the cached value
            if (introList.value == null) {

                val apiInService = RetrofitInstance.api
                apiInService.getIntro().enqueue(object : Callback<IntroMainModel?> {
                    override fun onResponse(
                        call: Call<IntroMainModel?>,
                        response: Response<IntroMainModel?>
                    ) {
                        // A null body, as with a non-2xx response, leaves introList null, so a
                        // later call requests again.
                        if (response.body() != null) {
                            introList.value = response.body()!!
                        }
                    }
                    override fun onFailure(
                        call: Call<IntroMainModel?>,
                        t: Throwable
                    ) {
                        // A failure is only printed, and introList keeps its old value.
                        println("err1" + t.message)
                    }
                })
            }
        }
    }
}
