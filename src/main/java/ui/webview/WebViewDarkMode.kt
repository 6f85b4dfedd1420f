package ui.webview

import android.content.res.Configuration
import android.webkit.WebView
import androidx.core.os.BuildCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * Applies force dark to this [WebView] according to the app's night mode,
 * where the "FORCE_DARK" feature is supported.
 */
fun WebView.applyForceDark() {
    if (BuildCompat.isAtLeastQ() && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
        // Only the night bits of uiMode are compared; other values leave settings unchanged.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Undefined night mode is handled like day mode.
            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.setForceDark(settings, 0)

            Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(settings, 2)
        }
    }
}
