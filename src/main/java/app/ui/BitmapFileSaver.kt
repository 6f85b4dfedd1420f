/*
 * Writes a Bitmap to a file as PNG, and builds timestamped image paths inside a shopapp folder
 * under the app's external files directory.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapFileSaver {
    fun saveBitmap(bitmap: Bitmap, filename: String) {
        val file = File(filename)

        // Creates any missing parent directories so FileOutputStream can open the file.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }

        FileOutputStream(file).use { fos ->
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                stream.writeTo(fos)
                stream.flush()
            }
        }
    }

    fun createImageFilePath(context: Context): String {
        // The timestamp has one-second resolution, so two paths built within the same second are
        // identical.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        return "" + context.getExternalFilesDir(null)?.path +
                File.separator + "shopapp" + File.separator +
                timeStamp + "_img" + ".jpg"
    }
}
