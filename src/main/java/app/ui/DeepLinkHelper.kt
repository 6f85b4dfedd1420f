/*
 * Small navigation helpers. They open a URL through UniversalLinksActivity, detect non-HTTP URL
 * schemes, and launch an ACTION_VIEW intent that reports and toasts a missing handler before
 * finishing the calling activity.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.resources4.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity

object DeepLinkHelper {

    /**
     * Opens the given url through [UniversalLinksActivity].
     */
    fun openUniversalLink(context: Context,
                          url: String) {
        context.startActivity(UniversalLinksActivity.createIntent(context, Uri.parse(url)))
    }

    private val URL_SCHEME_PATTERN = Regex("^(?!(http|https))[^/]+://")
    /**
     * Returns true when the url starts with a scheme other than 'http' or 'https'.
     */
    fun isCustomScheme(url: String): Boolean {
        return URL_SCHEME_PATTERN.containsMatchIn(url)
    }

    fun viewUri(activity: FragmentActivity, uri: Uri) {

        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Adds NEW_TASK to the existing flags rather than replacing them.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
        catch (exception: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            Toast.makeText(activity, activity.getString(R.string.no_app_found),
                           Toast.LENGTH_SHORT).show()
        }
        finally {
            // Runs on success and on failure, so the calling activity always closes after the
            // attempt.
            activity.finish()
        }
    }
}
