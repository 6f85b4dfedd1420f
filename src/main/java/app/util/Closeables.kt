package app.util

import java.io.Closeable
import java.io.IOException

/**
 * Closes [closeable] if there is one; an IOException from closing is ignored.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (ignored: IOException) {
    }
}
