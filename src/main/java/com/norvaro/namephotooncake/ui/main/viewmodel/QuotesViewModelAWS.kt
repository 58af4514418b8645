package com.norvaro.namephotooncake.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sm.videomakerlibrary.utils.AwsS3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

/**
 * Holds the quote strings from the last load. A path is reloaded unless its previous load gave
 * quotes.
 */
class QuotesViewModelAWS : ViewModel() {
    private val _quotesList = MutableLiveData<List<String>>()
    private var loadedPath: String? = null

    /** Counts started loads; only the callback of the latest one may post its result. */
    @Volatile
    private var loadGeneration = 0

    /** True from the start of a load until its result is posted. */
    @Volatile
    var loading = false
        private set

    val quotesList: LiveData<List<String>> = _quotesList

    fun loadQuotesFromS3(accessKey: String, secretKey: String, bucketName: String, path: String) {
        // loadedPath is set only after a parse that gave quotes, so empty or invalid files are
        // fetched again on the next call.
        if (path == loadedPath) return

        // setValue must run on the main thread, so this method must be called from there.
        val generation = ++loadGeneration
        loadedPath = null
        loading = true
        _quotesList.value = emptyList() // Clear previous data

        // The callback runs inside this IO coroutine, so results go through postValue, which works
        // from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            AwsS3Utils.getFirstTextFileFromS3(accessKey, secretKey, bucketName, path) { jsonString ->
                if (generation != loadGeneration) return@getFirstTextFileFromS3
                loading = false
                if (jsonString.isNullOrBlank()) {
                    Log.e("S3TextError", "File is empty or null")
                    _quotesList.postValue(emptyList())
                    return@getFirstTextFileFromS3
                }

                try {
                    val jsonArray = JSONArray(jsonString)
                    val quotes = mutableListOf<String>()

                    for (i in 0 until jsonArray.length()) {
                        val quote = jsonArray.getString(i)
                        quotes.add(quote)
                    }

                    _quotesList.postValue(quotes)
                    if (quotes.isNotEmpty()) loadedPath = path
                } catch (e: JSONException) {
                    Log.e("JsonParseError", "Invalid JSON content: ${e.message}")
                    _quotesList.postValue(emptyList())
                }
            }
        }
    }


}
