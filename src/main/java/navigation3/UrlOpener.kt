/*
 * Opens a URL with an implicit view intent for any app that handles it. If building or starting
 * that intent throws, it shows a long toast and reports the exception to Crashlytics instead of
 * passing it on.
 */
package navigation3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.core.di.DeepLinkContract
import app.resources4.StyleIds
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class UrlOpener : DeepLinkContract {
    fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            showUnavailableToast(context)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showUnavailableToast(context: Context) {

        Toast
            .makeText(
                context,
                context.getString(StyleIds.cannot_open_link),
                Toast.LENGTH_LONG
            )
            .show()
    }
}
