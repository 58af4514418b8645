package com.sm.smadlib.handlers

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.sm.smadlib.listeners.OnInitComplete
import com.sm.smadlib.model.InHouse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the campaigns meant for this app (AdsHandler.filterList) as a JSON array in the
 * preference "inhouse", where InHouseAd reads them. onInitComplete is called once the answer is
 * handled, whether it came or not.
 */
class InitInHouseAdCallback(
    private val onInitComplete: OnInitComplete?,
    private val ctx: Context
) : Callback<InHouse> {

    override fun onResponse(call: Call<InHouse>, response: Response<InHouse>) {
        val ads = response.body()?.inhousead
        if (ads != null) {
            val list = AdsHandler.filterList(ctx, ads)
            PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putString("inhouse", Gson().toJson(list)).apply()
        }
        onInitComplete?.onInitComplete()
    }

    override fun onFailure(call: Call<InHouse>, t: Throwable) {
        println("Marlo Inhouse init failed ${t.message}")
        onInitComplete?.onInitComplete()
    }
}
