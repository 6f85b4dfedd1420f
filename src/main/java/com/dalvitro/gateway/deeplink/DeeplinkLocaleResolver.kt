package com.dalvitro.gateway.deeplink

import android.net.Uri
import locale.AppLocale
import type.Locale2
import java.util.Locale

/**
 * Finds the [AppLocale] based on the deep link url host and path.
 *
 */
object DeeplinkLocaleResolver {

    /**
     * Whether the url  matches the provided locale.
     *
     * @param uri the url.
     * @param currentLocale the local to check.
     * @return `true` if they match; `false` otherwise.
     */
    fun matchesLocale(uri: Uri, currentLocale: Locale): Boolean {
        return hostLabelOf(uri).equals(currentLocale.country, ignoreCase = true)
    }

    /**
     * Finds the provided url [AppLocale]
     *
     * @param uri the [Uri].
     * @return the [AppLocale]; `null` if it doesn't exist.
     */
    fun findLocale(uri: Uri): AppLocale? {
        val country = hostLabelOf(uri)
        val pathLanguage = pathLocaleOf(uri)

        // The first entry in enum order that matches wins. Without a path language, the country
        // alone decides.
        for (locale in Locale2.values()) {
            if (locale == Locale2.UNKNOWN__) {
                continue
            }
            // The locale is built from the code alone, with an empty second argument.
            val appLocale = AppLocale(locale.rawValue, "")
            val javaLocale = appLocale.toLocale()
            val localeMatch = javaLocale.country.equals(country, ignoreCase = true)
                    && (pathLanguage == null || javaLocale.language.equals(pathLanguage, ignoreCase = true))
            if (localeMatch) {
                return appLocale
            }
        }
        return null
    }

}
