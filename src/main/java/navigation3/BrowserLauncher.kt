package navigation3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.resources4.StyleIds
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun openUriInBrowser(context: Context, uri: Uri) {

    // Only ActivityNotFoundException is caught here; any other exception reaches the caller.
    try {
        // From API 33, the selector limits resolution to browsers while the wrapped intent carries
        // the real uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Create the browser intent that only matches browsers
            val browserIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))

            // Create the wrapping intent with the uri set
            val wrappedIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(uri)

            // Set the browser intent as selector of the wrapping intent
            wrappedIntent.selector = browserIntent
            context.startActivity(wrappedIntent)
        } else {
            // Older versions target the app-browser category through a main selector instead.
            startBrowserFallback(uri, context)
        }
    } catch (activityNotFound: ActivityNotFoundException) {
        // Show a toast to indicate this feature is not available on user's phone
        Toast
            .makeText(
                context,
                context.getString(StyleIds.cannot_open_link),
                Toast.LENGTH_SHORT
            )
            .show()

        FirebaseCrashlytics.getInstance().recordException(activityNotFound)
    }
}

fun openUrlInBrowser(context: Context, url: String?) {
    if (url == null) {
        Toast.makeText(context, context.getString(StyleIds.cannot_open_link), Toast.LENGTH_SHORT).show()
        return
    }
    val uri = Uri.parse(url)
    openUriInBrowser(context, uri)
}

private fun startBrowserFallback(uri: Uri, context: Context) {
    val sentIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
    sentIntent.data = uri
    context.startActivity(sentIntent)
}
