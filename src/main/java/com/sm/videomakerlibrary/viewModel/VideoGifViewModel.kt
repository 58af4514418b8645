/*
 * Lists the images under an S3 prefix on an IO coroutine and posts their URLs to imageList. It
 * skips the request when that prefix's images were already published. Each new call cancels the
 * previous fetch job, and a cancelled job discards its result, so only the latest request updates
 * the list.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoGifViewModel : ViewModel() {
    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    /**
     * Prefix whose non-empty listing was last posted. A call with the same prefix returns without
     * fetching or re-posting.
     */
    private var loadedPathPrefix: String? = null

    private var fetchJob: Job? = null

    fun loadImageData(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String,
    ) {
        if (loadedPathPrefix == pathPrefix) return

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val imageList = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            // If the job was cancelled while listing, the result is dropped here. This stops a
            // superseded fetch from overwriting the newer request's list.
            if (!isActive) return@launch
            // Uses postValue because this runs on an IO thread. Observers receive the list on the
            // main thread.
            _imageList.postValue(imageList)
            // Set only after a fetch that listed images, so repeat calls before then fetch again,
            // and so does a failed fetch.
            if (imageList.isNotEmpty()) loadedPathPrefix = pathPrefix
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
