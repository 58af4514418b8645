/*
 * Lists the object keys under a prefix in an S3 bucket and publishes them as object URLs through
 * LiveData. loadImageData clears the list, cancels any earlier load, fetches on the IO dispatcher
 * and posts the result on the main thread. The last prefix that loaded successfully is remembered,
 * so a repeat call for it returns without fetching again.
 */
package com.norvaro.namephotooncake.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardGifViewModel : ViewModel() {

    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    /**
     * Set only after a successful fetch, so a failed or cancelled load leaves it null and the next
     * call for that prefix retries.
     */
    private var loadedPathPrefix: String? = null
    /**
     * Kept so that a newer call can cancel the fetch still in progress.
     */
    private var loadJob: Job? = null
    /**
     * 外部から呼び出すメソッド。指定されたpathPrefixで画像一覧を初期化または更新。
     */
    fun loadImageData(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String
    ) {
        if (loadedPathPrefix == pathPrefix) {
            return
        }

        _imageList.value = emptyList()
        loadedPathPrefix = null
        loadJob?.cancel()

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Any error becomes null, which publishes an empty list and leaves the prefix
            // unrecorded.
            val urls = try {
                fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            } catch (e: Exception) {
                null
            }
            // Switch to the main thread; a superseded load is cancelled and stops here.
            withContext(Dispatchers.Main) {
                _imageList.value = urls ?: emptyList()
                if (urls != null) loadedPathPrefix = pathPrefix
            }
        }
    }

    private suspend fun fetchImageUrlsFromS3(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String,
        region: Regions = Regions.AP_SOUTHEAST_2
    ): List<String> {
        return try {
            val credentials = BasicAWSCredentials(accessKey, secretKey)
            val s3Client = AmazonS3Client(credentials)
            // The region defaults to AP_SOUTHEAST_2, and the only caller here never passes
            // another.
            s3Client.setRegion(Region.getRegion(region))

            val result = s3Client.listObjects(bucketName, pathPrefix)
            result.objectSummaries.mapNotNull {
                val key = it.key
                if (key.isNullOrBlank() || key.endsWith("/")) return@mapNotNull null
                "https://$bucketName.s3.amazonaws.com/$key"
            }
        } catch (e: Exception) {
            // Failures are logged and passed on to the caller.
            Log.e("S3Error", "Failed to fetch S3 images", e)
            throw e
        }
    }

}
