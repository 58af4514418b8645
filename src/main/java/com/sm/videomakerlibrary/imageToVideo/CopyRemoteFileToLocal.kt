package com.sm.videomakerlibrary.imageToVideo

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns the absolute path of the local copy. It returns null on
 * any IOException, including a malformed URL.
 */
suspend fun copyRemoteFileToLocal(urlString: String, activity: ImageToVidActivity, outputFileName: String): String? =
    withContext(Dispatchers.IO) {

        try {
            val url = URL(urlString)
            val inputStream: InputStream = url.openStream()

            // Specify the local file path and name
            val file = File(activity.getExternalFilesDir(null), outputFileName)

            // Copy the remote stream into the local file
            inputStream.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            // Return the local file path
            return@withContext file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return@withContext null

    }
