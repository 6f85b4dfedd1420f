package download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

/**
 * Builds the system download of a file a web page offers: sent with the page's user agent, saved
 * to the public Downloads folder under the name the server suggests, announced when completed.
 */
object DownloadRequestFactory {

    fun create(url: String, userAgent: String, contentDisposition: String): DownloadManager.Request {
        val fileName = URLUtil.guessFileName(url, contentDisposition, null)
        return DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("User-Agent", userAgent)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    }
}
