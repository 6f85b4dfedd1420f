package ui.webview

import android.content.res.Configuration
import android.webkit.WebView
import com.emarsys.core.util.a_2
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * Applies force dark to this [WebView] according to the app's night mode,
 * where the "FORCE_DARK" feature is supported.
 */
fun WebView.applyForceDark() {
    if (a_2.d() && WebViewFeature.a("FORCE_DARK")) {
        // Only the night bits of uiMode are compared; other values leave settings unchanged.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Undefined night mode is handled like day mode.
            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.b(settings, 0)

            Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.b(settings, 2)
        }
    }
}
