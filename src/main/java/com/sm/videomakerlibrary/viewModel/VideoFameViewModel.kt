/*
 * Lists the image objects under an S3 prefix and publishes their URLs through imageList, keeping
 * the last non-empty result so that a repeat request for the same prefix is answered at once from
 * memory. loadImageData records the requested prefix. It then either replays the cache on the
 * caller's thread or starts a background listing, whose result is applied on the main thread. Only
 * a result matching the latest requested prefix is published, so overlapping calls settle on the
 * last one.
 */
package com.sm.videomakerlibrary.viewModel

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
import kotlinx.coroutines.withContext

class VideoFameViewModel : ViewModel() {
    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    private var cachedImageList: List<String> = emptyList()
    private var cachedPathPrefix: String? = null
    /**
     * The most recent prefix asked for. It is used to drop the results of older fetches that
     * finish late.
     */
    private var requestedPathPrefix: String? = null

    fun loadImageData(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String,
    ) {
        requestedPathPrefix = pathPrefix
        if (cachedPathPrefix == pathPrefix) {
            // This uses setValue, so this path requires loadImageData to be called on the main
            // thread.
            _imageList.value = cachedImageList
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val imageList = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            // The prefix is cached only once the fetch finishes, so repeat calls before then each
            // start a fetch. An empty list is not cached, so a failed fetch is retried later.
            withContext(Dispatchers.Main) {
                // Earlier fetches are not cancelled. If a result for "a/" arrives after a call for
                // "b/", it is discarded here.
                if (requestedPathPrefix != pathPrefix) return@withContext
                if (imageList.isNotEmpty()) {
                    cachedPathPrefix = pathPrefix
                    cachedImageList = imageList
                }
                // Back on the main thread, where setValue must run.
                _imageList.value = imageList
            }
        }
    }

    private suspend fun fetchImageUrlsFromS3(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String,
        region: Regions = Regions.AP_SOUTHEAST_2,
    ): List<String> {
        return try {
            val credentials = BasicAWSCredentials(accessKey, secretKey)
            val s3Client = AmazonS3Client(credentials).apply {
                setRegion(Region.getRegion(region))
                AwsS3Utils.useContentServer(this)
            }

            val imageUrls = AwsS3Utils.listAllObjects(s3Client, bucketName, pathPrefix)
                .mapNotNull { it.key }
                .filter { it.isNotBlank() && !it.endsWith("/") }
                .map { ContentServer.url("https://$bucketName.s3.amazonaws.com/$it") }

            imageUrls
        } catch (e: Exception) {
            Log.e("S3Error", "Failed to fetch S3 images", e)
            emptyList()
        }
    }
}
