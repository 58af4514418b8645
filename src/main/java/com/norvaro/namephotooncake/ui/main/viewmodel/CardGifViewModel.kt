/*
 * Lists object keys under an S3 prefix on an IO coroutine, turns each key into a URL passed
 * through ContentServer.url, and exposes the list as LiveData. loadImageData clears the list,
 * records the request and lets only the newest request post its result. A prefix that already
 * returned images is skipped on later calls.
 */
package com.norvaro.namephotooncake.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.sm.smadlib.utils.ContentServer
import com.sm.videomakerlibrary.utils.AwsS3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardGifViewModel : ViewModel() {

    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    /** True from the start of a fetch until its result is posted. */
    @Volatile
    var loading = false
        private set

    /**
     * Set only after a fetch that found images, so a failed or empty prefix is fetched again.
     */
    private var loadedPathPrefix: String? = null  // to avoid re-fetching

    /** Prefix of the most recent request; only its fetch may post results. */
    @Volatile
    private var requestedPathPrefix: String? = null

    fun loadImageData(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String
    ) {
        // A call with a different prefix always starts a new fetch.
        if (loadedPathPrefix == pathPrefix) return  // Already loaded
        loading = true
        requestedPathPrefix = pathPrefix
        // Uses setValue, so loadImageData must be called on the main thread; observers see an
        // empty list while the fetch runs.
        _imageList.value = emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            val images = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            // A fetch overtaken by a newer prefix drops its result, and loading stays true for the
            // newer fetch to clear.
            if (requestedPathPrefix != pathPrefix) return@launch
            loading = false
            _imageList.postValue(images)
            // An empty result, from no objects or a caught error, leaves loadedPathPrefix
            // unchanged, so the same prefix is fetched again.
            if (images.isNotEmpty()) loadedPathPrefix = pathPrefix
        }
    }

    private suspend fun fetchImageUrlsFromS3(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String,
        region: Regions = Regions.AP_SOUTHEAST_2
    ): List<String> {
        // Any exception is logged and turned into an empty list.
        return try {
            val credentials = BasicAWSCredentials(accessKey, secretKey)
            val s3Client = AmazonS3Client(credentials).apply {
                setRegion(Region.getRegion(region))
                AwsS3Utils.useContentServer(this)
            }

            AwsS3Utils.listAllObjects(s3Client, bucketName, pathPrefix).mapNotNull {
                val key = it.key
                if (key.isNullOrBlank() || key.endsWith("/")) null
                else ContentServer.url("https://$bucketName.s3.amazonaws.com/$key")
            }
        } catch (e: Exception) {
            Log.e("S3Error", "Failed to fetch S3 images", e)
            emptyList()
        }
    }
}
