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
import kotlinx.coroutines.launch

class CardGifViewModel : ViewModel() {

    private val _imageList = MutableLiveData<List<String>>()
    val imageList: LiveData<List<String>> = _imageList

    private var loadedPathPrefix: String? = null
    /**
     * 外部から呼び出すメソッド。指定されたpathPrefixで画像一覧を初期化または更新。
     */
    fun loadImageData(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        pathPrefix: String
    ) {
        // Same prefix already loaded: keep the current list and skip the request.
        if (loadedPathPrefix == pathPrefix) {
            return
        }

        // Clear synchronously so the previous prefix's images vanish before loading; setting value
        // needs the main thread.
        _imageList.value = emptyList()

        viewModelScope.launch(Dispatchers.IO) {
            val urls = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, pathPrefix)
            // postValue because this runs off the main thread.
            _imageList.postValue(urls)
            loadedPathPrefix = pathPrefix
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
            s3Client.setRegion(Region.getRegion(region))

            val result = s3Client.listObjects(bucketName, pathPrefix)
            result.objectSummaries.mapNotNull {
                val key = it.key
                if (key.isNullOrBlank() || key.endsWith("/")) return@mapNotNull null
                "https://$bucketName.s3.amazonaws.com/$key"
            }
        } catch (e: Exception) {
            // Any failure yields an empty list, same as a prefix with no images.
            Log.e("S3Error", "Failed to fetch S3 images", e)
            emptyList()
        }
    }

}
