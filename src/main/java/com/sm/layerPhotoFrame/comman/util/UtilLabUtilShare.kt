package com.sm.layerPhotoFrame.comman.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.sm.layerPhotoFrame.comman.util.utilImage.UtilImageConver
import java.io.File
import java.io.FileOutputStream

object UtilLabUtilShare {
    /**
     * Renders the view to a PNG in the cache and offers it to other apps.
     */
    fun OnClickViewShareOnOther(view: View, ctx: Context) {
        val bitmap = UtilImageConver.convertViewToBitmap(view)
        val dir = File(ctx.cacheDir, "images")
        dir.mkdirs()
        val file = File(dir, "share_image.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        ctx.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
