package com.dalvitro.tracking.util

import java.util.Locale

/**
 * Turns a filter title into an analytics parameter key part: lower case, with every run of
 * characters other than letters and digits replaced by one underscore.
 */
object FilterKeyFormatter {

    fun format(title: String): String =
        title.trim()
            .lowercase(Locale.ROOT)
            .replace(Regex("[^\\p{L}\\p{N}]+"), "_")
            .trim('_')
}
