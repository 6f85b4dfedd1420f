/*
 * Persists Serializable objects as files in the shared cache directory with Java object streams,
 * keyed by file name. write and read pair up on the same name. read returns null when the file is
 * absent or fails to deserialize, and reports the cause to an optional listener. write logs and
 * swallows I/O errors, and delete removes the file only if it exists.
 */
package app.util

import com.dalvitro.common.content.CacheDirectory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import timber.log.Timber

object FileStorage {
    fun delete(filename: String) {
        val file = File(CacheDirectory.CACHE_DIRECTORY, filename)
        if (file.exists()) file.delete()
    }

    fun <T : Serializable> read(
        filename: String,
        deserializationListener: DeserializationListener? = null
    ): T? {

        val file = File(CacheDirectory.CACHE_DIRECTORY, filename)
        // A missing file is not treated as an error: the listener hears onFileNotFound and nothing
        // is logged.
        if (!file.exists()) {
            deserializationListener?.onFileNotFound(filename)
            return null
        }
        var objectInputStream: ObjectInputStream? = null
        var fileInputStream: FileInputStream? = null
        return try {
            fileInputStream = FileInputStream(file)
            objectInputStream = ObjectInputStream(fileInputStream)
            objectInputStream.readObject() as? T
        } catch (e: Exception) {
            Timber.e(e)
            deserializationListener?.onFileReadError(filename, e)
            null
        } finally {
            closeQuietly(objectInputStream)
            closeQuietly(fileInputStream)
        }
    }

    fun write(serializable: Serializable?, filename: String) {
        val file = File(CacheDirectory.CACHE_DIRECTORY, filename)
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(FileOutputStream(file))
            oos.writeObject(serializable)
        } catch (e: IOException) {
            Timber.d(e)
        } finally {
            closeQuietly(oos)
        }
    }

    interface DeserializationListener {
        fun onFileNotFound(fileName: String)
        fun onFileReadError(fileName: String, exception: Exception)
    }
}
