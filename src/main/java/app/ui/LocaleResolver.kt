/*
 * Returns the first locale of the context's configuration, or null when no context is given.
 */
@file:JvmName("LocaleResolver")

package app.ui

import android.content.Context
import java.util.Locale

fun getCurrentLocale(context: Context?): Locale? {
    return if (context != null) context.resources.configuration.locales.get(0) else null
}
