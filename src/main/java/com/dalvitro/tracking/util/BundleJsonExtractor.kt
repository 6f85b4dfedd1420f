package com.dalvitro.tracking.util

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads a JSON payload that travels in a Bundle as a string.
 */
object BundleJsonExtractor {

    /**
     * The JSON object stored under [key], or null when the key is missing or its text is not a
     * JSON object.
     */
    fun extract(bundle: Bundle, key: String): JSONObject? {
        val text = bundle.getString(key) ?: return null
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
    }
}
