/*
 * Lists the objects in an S3 bucket under a prefix and turns each file key into a URL string, or
 * reads the text of the first ".txt" object found there. Each public entry point builds its own
 * client from the given keys in region AP_SOUTHEAST_2. It then calls useContentServer, which must
 * come after setRegion, and lists the objects through listAllObjects or its own ListObjectsV2
 * loop. Failures are caught and reported as an empty list or null, so results always arrive
 * through a callback and never as an exception. The object holds no state between calls.
 */
package com.sm.videomakerlibrary.utils

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.sm.smadlib.utils.ContentServer
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AwsS3Utils {
    /**
     * With the "content.server" setting set, points the client at that server, path-style; unset,
     * the client keeps Amazon's endpoint. Call it after setRegion, which sets the endpoint again.
     */
    fun useContentServer(s3Client: AmazonS3Client) {
        val server = System.getProperty(ContentServer.SETTING)
        if (!server.isNullOrEmpty()) {
            s3Client.setEndpoint(server)
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
    }

    /**
     * Every object under the prefix. listObjects returns one page of at most 1000 keys, so later
     * pages are read with listNextBatchOfObjects while the listing is truncated.
     */
    fun listAllObjects(s3Client: AmazonS3Client, bucketName: String, prefix: String): List<S3ObjectSummary> {
        var listing = s3Client.listObjects(bucketName, prefix)
        val summaries = listing.objectSummaries.toMutableList()
        while (listing.isTruncated) {
            listing = s3Client.listNextBatchOfObjects(listing)
            // Pages are appended in the order they arrive. For example, 2300 keys come back as
            // pages of 1000, 1000 and 300, and the result holds all 2300.
            summaries.addAll(listing.objectSummaries)
        }
        return summaries
    }

    /**
     * Lists on the IO dispatcher and delivers the list to onResult on the main thread.
     * fetchImageUrlsFromS3 catches its own exceptions, so onResult is called exactly once, with an
     * empty list when listing fails.
     */
    fun getAwsData(context: Context, accessKey: String, secretKey: String, bucketName: String, s3PathPrefix: String, onResult: (List<String>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val imageUrls = fetchImageUrlsFromS3(accessKey, secretKey, bucketName, s3PathPrefix)
            withContext(Dispatchers.Main) {
                onResult(imageUrls)
            }
        }
    }

    /**
     * Builds a new client on every call; no caller here passes a region, so the default is used.
     * Any exception is logged under "S3Error" and turned into an empty list, which a caller cannot
     * tell apart from a prefix holding no files.
     */
    private suspend fun fetchImageUrlsFromS3(accessKey: String, secretKey: String, bucketName: String, pathPrefix: String, region: Regions = Regions.AP_SOUTHEAST_2): List<String> {
        return withContext(Dispatchers.IO) {
            try {
                val urls = mutableListOf<String>()
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                val s3Client = AmazonS3Client(credentials)
                s3Client.setRegion(Region.getRegion(region))
                useContentServer(s3Client)
                for (objectSummary in listAllObjects(s3Client, bucketName, pathPrefix)) {
                    val key = objectSummary.key
                    // Keys ending in "/" are folder placeholders, not files
                    if (!key.isNullOrBlank() && !key.endsWith("/")) {
                        val url = ContentServer.url("https://${bucketName}.s3.amazonaws.com/$key")
                        urls.add(url)
                    }
                }
                urls
            } catch (e: Exception) {
                Log.e("S3Error", "Failed to fetch S3 images", e)
                emptyList()
            }
        }
    }

    /**
     * Callback form of the result for callers that pass an object rather than a Kotlin lambda.
     */
    interface DataCallback {
        fun onResult(imageUrls: List<String>)
    }

    /**
     * Runs on AsyncTask's background executor, and callback.onResult is called on that background
     * thread, not the main thread. A caller that touches views must switch threads itself. Paging
     * uses ListObjectsV2 continuation tokens instead of listAllObjects.
     */
    fun getAwsData(context: Context, accessKey: String, secretKey: String, bucketName: String, path: String, callback: DataCallback) {
        AsyncTask.execute {
            try {
                val awsCredentials = BasicAWSCredentials(accessKey, secretKey)
                val s3Client =
                    AmazonS3Client(awsCredentials, ClientConfiguration())
                s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_2))
                useContentServer(s3Client)
                TransferNetworkLossHandler.getInstance(context)
                TransferUtility.builder()
                    .context(context)
                    .s3Client(s3Client)
                    .transferUtilityOptions(TransferUtilityOptions())
                    .build()

                val listObjectsRequest = ListObjectsV2Request()
                    .withBucketName(bucketName)
                    .withPrefix(path)

                val objectSummaries = mutableListOf<S3ObjectSummary>()
                // The first request carries no token. Each response's nextContinuationToken is
                // copied onto the same request, so the next call resumes where the last page
                // ended, until a page is not truncated. For example, 2500 keys take three calls
                // returning 1000, 1000 and 500.
                do {
                    val listObjectsData = s3Client.listObjectsV2(listObjectsRequest)
                    objectSummaries.addAll(listObjectsData.objectSummaries)
                    listObjectsRequest.continuationToken = listObjectsData.nextContinuationToken
                } while (listObjectsData.isTruncated)
                val filteredSummaries = objectSummaries.filterNot { it.key.endsWith("/") }
                val imageUrls = filteredSummaries.map { ContentServer.url("https://$bucketName.s3.amazonaws.com/${it.key}") }
                callback.onResult(imageUrls)
            } catch (e: Exception) {
                e.printStackTrace()
                // The callback still fires once on failure, with an empty list.
                callback.onResult(emptyList())
            }
        }
    }
    /**
     * Picks the first key ending in ".txt" in listing order, downloads the whole object as a
     * string and passes it to onResult on the main thread. It passes null when no such key exists
     * or any step throws.
     */
    fun getFirstTextFileFromS3(
        accessKey: String,
        secretKey: String,
        bucketName: String,
        folderPath: String,
        onResult: (String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                val s3Client = AmazonS3Client(credentials)
                s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_2))
                useContentServer(s3Client)

                val fileKeys = listAllObjects(s3Client, bucketName, folderPath).map { it.key }

                val textFileKey = fileKeys.firstOrNull {
                    it.endsWith(".txt") && !it.endsWith("/")
                }
                if (textFileKey == null) {
                    Log.e("S3TextError", "No .txt file found under $folderPath")
                    withContext(Dispatchers.Main) { onResult(null) }
                    // The null result is delivered before leaving the coroutine, so onResult runs
                    // exactly once on this path as well.
                    return@launch
                }
                Log.d("S3TextFile", "Reading file: $textFileKey")

                val s3Object = s3Client.getObject(bucketName, textFileKey)
                val inputStream: InputStream = s3Object.objectContent
                // use closes the reader, and with it the object's content stream, after the whole
                // body is read into memory. bufferedReader decodes the bytes as UTF-8 by default.
                val content = inputStream.bufferedReader().use { it.readText() }

                Log.d("S3TextContent", "Fetched content length: ${content.length}")
                // Logs only the first 100 characters, or the whole text if it is shorter.
                Log.d("S3TextContent", "Content preview: ${content.take(100)}")

                withContext(Dispatchers.Main) {
                    onResult(content)
                }

            } catch (e: Exception) {
                Log.e("S3TextError", "Failed to read text file from S3", e)
                withContext(Dispatchers.Main) { onResult(null) }
            }
        }
    }

}
