package com.dalvitro.gateway.deeplink

import android.net.Uri
import type.Locale2

/**
 * Returns the country label of the uri host, the one before its last label.
 */
fun hostLabelOf(uri: Uri): String = uri.hostLabel

/**
 * Returns the first path segment if it is part of a known locale code; `null` otherwise.
 */
fun pathLocaleOf(uri: Uri): String? = uri.pathLocale

private val Uri.hostLabel: String
    get() {
        // A missing host becomes "", so the result is "" rather than an exception.
        val host = host.orEmpty()
        val hostSegments = host.split(".")
        return hostSegments.getOrElse(hostSegments.size - 2) { "" }
    }

private val Uri.pathLocale: String?
    get() {
        val firstSegment = pathSegments.firstOrNull()
        // This is a substring test, so any fragment of a code counts as a locale. A missing first
        // segment matches, but null is still returned.
        val isLocale = Locale2.values().any { it.rawValue.contains(firstSegment.orEmpty()) }
        return if (isLocale) firstSegment else null
    }
