/*
 * Reports a one-time install record to a remote endpoint as a JSON POST. sendInstallData checks a
 * SharedPreferences flag on the calling thread, then on a new background thread gathers device and
 * package details and posts them with OkHttp. The flag is set only after a successful response, so
 * skipped or failed attempts run again on later calls. getCountryCode supplies the country field
 * from SIM, network or locale data.
 */
package com.norvaro.namephotooncake.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

object InstallDataUploader {

    private const val TAG = "InstallDataUploader"
    private const val API_URL = "https://tracking.example/api/save_install.php"
    /**
     * Boolean key in the "app_prefs" preferences; once it is true, sendInstallData returns before
     * starting any thread.
     */
    private const val PREF_KEY_SENT = "install_data_sent"

    fun sendInstallData(context: Context, appId: Int) {
        val pref = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        val packageName = context.packageName
        val versionCode = context.packageManager.getPackageInfo(packageName, 0).versionCode

        // Print version info
        println("Alex app version $versionCode")

        if (pref.getBoolean(PREF_KEY_SENT, false)) {
            Log.d(TAG, "Install data already sent.")
            return
        }

        // execute() blocks, so the request runs on its own thread; the catch below means any
        // failure there is only logged instead of escaping the thread.
        Thread {
            try {
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName, 0)

                val firstInstallTime = packageInfo.firstInstallTime
                val installDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(firstInstallTime))

                val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

                // Only report on the day the app was first installed
                if (installDate != currentDate) {
                    Log.d(TAG, "Not first install day. Skipping API.")
                    return@Thread
                }

                val installTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(firstInstallTime))
                val countryCode = getCountryCode(context)
                Locale.getDefault().country

                val json = JSONObject().apply {
                    put("device_id", deviceId)
                    put("device_name", deviceName)
                    put("app_id", appId)
                    put("app_version", versionCode)
                    put("app_pkg", packageName)
                    put("install_time", installTime)
                    put("install_date", installDate)
                    put("country_code", countryCode)
                }

                val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
                val request = Request.Builder()
                    .url(API_URL)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .build()

                val client = OkHttpClient()
                // use closes the response once the status has been read.
                client.newCall(request).execute().use { response ->

                if (response.isSuccessful) {
                    Log.d(TAG, "Install data sent successfully")
                    // apply() writes the flag asynchronously; only a 2xx response sets it.
                    pref.edit().putBoolean(PREF_KEY_SENT, true).apply()
                } else {
                    Log.e(TAG, "Failed to send: ${response.code}")
                }
                }

            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
            }
        }.start()
    }

    /**
     * Tries the SIM country, then the network country, then the default locale, uppercasing each
     * with Locale.US; a null or empty value falls through, so SIM "" with network "de" gives "DE".
     */
    fun getCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simIso = telephonyManager?.simCountryIso?.uppercase(Locale.US)
        val networkIso = telephonyManager?.networkCountryIso?.uppercase(Locale.US)

        return when {
            !simIso.isNullOrEmpty() -> simIso
            !networkIso.isNullOrEmpty() -> networkIso
            else -> Locale.getDefault().country.uppercase(Locale.US)
        }
    }
}
