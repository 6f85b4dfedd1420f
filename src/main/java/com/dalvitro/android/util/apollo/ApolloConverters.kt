/*
 * Converts app and platform values into the GraphQL client's types and parses response strings.
 * Locales become Locale2 values, a JSON array of text objects becomes one string, and nullable
 * values become Input wrappers. Both date parsers fall back to the fixed pattern
 * "yyyy-MM-dd'T'HH:mm:ssZ" through parseDateOrNull, which returns null instead of throwing.
 */
package com.dalvitro.android.util.apollo

import com.google.gson.JsonParseException
import com.google.gson.internal.bind.util.ISO8601Utils
import locale.AppLocale
import logging.Logger2
import org.json.JSONArray
import org.json.JSONException
import com.apollographql.apollo.api.Input
import type.Locale2
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun AppLocale.toCountryCode(): Locale2 {
    // The match ignores case, the first matching rawValue wins, and a code that matches nothing
    // gives UNKNOWN__.
    return Locale2.values().firstOrNull { it.rawValue.equals(code, true) } ?: Locale2.UNKNOWN__
}

fun Locale.toLocaleCode(): Locale2 {
    // toString() gives language_COUNTRY, such as "de_AT", so a locale with a variant or script, or
    // any pair not listed, gives UNKNOWN__.
    return when (this.toString()) {
        "de_DE" -> Locale2.DE_DE
        "de_AT" -> Locale2.DE_AT
        "de_CH" -> Locale2.DE_CH
        "fr_FR" -> Locale2.FR_FR
        "fr_BE" -> Locale2.FR_BE
        "fr_CH" -> Locale2.FR_CH
        "it_IT" -> Locale2.IT_IT
        "nl_NL" -> Locale2.NL_NL
        "nl_BE" -> Locale2.NL_BE
        else -> Locale2.UNKNOWN__
    }
}

fun String.joinJsonTexts(): String? {
    return try {
        val texts = mutableListOf<String>()
        // For [{"text":"a"},{"text":"b"}] the result is "a\n\nb", and an empty array gives "".
        // Invalid JSON, an element that is not an object, or a missing "text" makes the whole
        // result null.
        val jsonTexts = JSONArray(this)

        for (i in 0 until jsonTexts.length()) {
            val text = jsonTexts.getJSONObject(i).getString("text")
            texts.add(text)
        }

        texts.joinToString("\n\n")
    } catch (e: JsonParseException) {
        e.printStackTrace()
        null
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

/**
 * A null receiver becomes an explicitly null input, not an absent one.
 */
fun <V> V?.wrapValue(): Input<V> =
    Input.Companion.fromNullable(this)

fun String.parseDateWithPattern(pattern: String): Date? {
    // If both the caller's pattern and the fallback fail, the result is null.
    return this.parseDateOrNull(pattern) ?: this.parseDateOrNull("yyyy-MM-dd'T'HH:mm:ssZ")
}

fun String.parseDate(): Date? {
    return try {
        // A string that is not ISO 8601 makes this throw ParseException, which leads to the
        // fixed-pattern retry.
        ISO8601Utils.parse(this, ParsePosition(0))
    } catch (e: ParseException) {
        Logger2.d(e)
        this.parseDateOrNull("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}

private fun String.parseDateOrNull(pattern: String): Date? {
    // A new formatter is made on each call, and the default locale affects how names are parsed.
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return try {
        dateFormat.parse(this)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        null
    }
}
