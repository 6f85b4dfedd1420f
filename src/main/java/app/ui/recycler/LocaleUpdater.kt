/*
 * Applies a suggested Locale as the JVM default and as the resources configuration locale, logging
 * each step.
 */
package app.ui.recycler

import android.content.ContextWrapper
import java.util.Locale
import logging.Logger2

fun ContextWrapper.updateAppLocale(suggestedLocale: Locale?, ) {
    Logger2.logMessage("updateAppLocale called with : %s", suggestedLocale)
    // Null input does nothing beyond the first log line.
    suggestedLocale?.let {
        // The default is set even when the configuration already uses this locale.
        Locale.setDefault(it)
        val configuration = resources.configuration
        val LocaleId = it
        if (LocaleId != configuration.locale) {
            Logger2.logMessage("locale is: %s and will be set in the configuration…", it)
            configuration.locale = LocaleId
            // updateConfiguration pushes the modified configuration back into resources.
            resources.updateConfiguration(configuration, null)
        } else
            Logger2.logMessage("suggested locale is: %s is already active in this configuration…", it)
    }
}
