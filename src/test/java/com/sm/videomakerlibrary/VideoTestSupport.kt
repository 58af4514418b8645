package com.sm.videomakerlibrary

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.sm.smadlib.utils.ContentServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.nio.file.Files
import javax.imageio.ImageIO

/** What the video maker's tests share: served S3 content, device photos, waiting for work. */
object VideoTestSupport {

    /** A real PNG of the given colour. */
    fun png(file: File, rgb: Int = 0x3366CC, size: Int = 64): File {
        file.parentFile?.mkdirs()
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, size, size); dispose() }
        ImageIO.write(image, "png", file)
        return file
    }

    /** A one-frame GIF. */
    fun gif(file: File): File {
        file.parentFile?.mkdirs()
        ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "gif", file)
        return file
    }

    /** The bundled default song, copied to a file. */
    fun song(context: android.content.Context, name: String = "song.mp3"): File {
        val file = File(context.filesDir, name)
        context.resources.openRawResource(R.raw.song_1).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** A gallery video of [seconds] s made from [picture] and [song] (by the renderer). */
    fun video(file: File, picture: File, song: File, seconds: Int = 3): File {
        val done = java.util.concurrent.CountDownLatch(1)
        com.arthenica.ffmpegkit.FFmpegKit.executeWithArgumentsAsync(
            arrayOf("-loop", "1", "-i", picture.path, "-i", song.path, "-t", "$seconds", file.path)
        ) { done.countDown() }
        done.await()
        return file
    }

    /** Serves [files] (path under the data folder → content) and points the app at the server. */
    fun serve(files: Map<String, File>): StandInServer {
        val data = Files.createTempDirectory("video-data")
        files.forEach { (path, source) ->
            val target = data.resolve(path)
            Files.createDirectories(target.parent)
            Files.copy(source.toPath(), target)
        }
        val server = StandInServer.start(data, 0)
        System.setProperty(ContentServer.SETTING, server.url())
        return server
    }

    fun stop(server: StandInServer?) {
        server?.stop()
        System.clearProperty(ContentServer.SETTING)
    }

    /**
     * Runs the main looper until [done] holds, letting worker threads (S3, Glide, renderer) finish.
     * Its clock moves with real time, so that layout passes and delayed posts run as on a device.
     */
    fun waitUntil(what: String, seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
    }

    /** Lets work that finished on other threads deliver to the main thread. */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** The device's media store, answering with [rows] (column → value). */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
            val cursor = MatrixCursor(columns)
            rows.filter { uri.toString().startsWith(it.getValue("uri")) }.forEach { row -> cursor.addRow(columns.map { row[it] }) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val rows = ArrayList<Map<String, String>>()

            fun install() {
                rows.clear()
                Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
            }

            /** An image in folder <bucket>, as MediaStore lists it. */
            fun addImage(file: File) {
                rows += mapOf(
                    "uri" to MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(),
                    MediaStore.MediaColumns.DATA to file.absolutePath,
                    MediaStore.MediaColumns.DISPLAY_NAME to file.name,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME to file.parentFile!!.name,
                    MediaStore.Images.Media.BUCKET_ID to file.parentFile!!.name.hashCode().toString()
                )
            }

            /** A video; returns its content Uri. */
            fun addVideo(file: File): Uri {
                val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1")
                rows += mapOf("uri" to uri.toString(), MediaStore.MediaColumns.DATA to file.absolutePath)
                return uri
            }
        }
    }
}
