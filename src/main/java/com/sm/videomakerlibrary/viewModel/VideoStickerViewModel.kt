/*
 * Lists the images under an S3 prefix on an IO coroutine and posts their URLs to imageList. It
 * clears the list first, so observers see it empty while a new prefix loads. A new call cancels
 * the previous fetch job and ignores that job's result. The prefix is recorded as loaded inside
 * the fetch once listing succeeds. After that, calls with the same prefix neither fetch nor clear
 * again.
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoStickerViewModel : ViewModel() {
    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    /**
     * Written from the IO coroutine at the end of a listing that did not throw, even if that
     * listing found no images. It is read by loadImageData on the caller's thread.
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


        // This uses setValue, so loadImageData must be called on the main thread.
        _imageList.value = emptyList()

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val imageList = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            // A fetch cancelled mid-listing posts nothing, which leaves the newer request's list
            // in place.
            if (!isActive) return@launch
            _imageList.postValue(imageList)
            // The prefix is marked loaded only after a successful fetch, so repeat calls before
            // then clear and fetch again. A failed fetch leaves it unmarked.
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

            // The isActive check stops a cancelled fetch from marking its prefix loaded. An
            // exception before this line also leaves the prefix unmarked, so the next call with
            // that prefix retries.
            if (currentCoroutineContext().isActive) loadedPathPrefix = pathPrefix
            imageUrls
        } catch (e: Exception) {
            Log.e("S3Error", "Failed to fetch S3 images", e)
            emptyList()
        }
    }
}
