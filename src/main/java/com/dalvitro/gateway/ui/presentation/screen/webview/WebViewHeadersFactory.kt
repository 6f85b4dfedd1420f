/*
 * Assembles the header map for web view requests. It holds fixed theme, tracking and version
 * entries, plus the user's zip code and the analytics app instance id when each is available.
 * createHeaders first fetches the id and then passes it to buildHeaders.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import android.content.Context

import logging.Logger2

import com.google.firebase.analytics.FirebaseAnalytics
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase

import kotlinx.coroutines.tasks.await

class WebViewHeadersFactory(
    private val context: Context,
    private val zipCodeUseCase: GetUserZipCodeUseCase
) {
    private fun buildHeaders(
        analyticsAppInstanceId: String?
    ): Map<String, String> {
        val headers = hashMapOf(
            "X-Theme" to "mobile-app",
            "X-Tracking-Ver" to "1.2",
            "X-App-Version" to "4.69.1-android"
        )

        // When the use case returns null, the zip header is left out entirely rather than sent
        // empty.
        zipCodeUseCase.execute()?.let { zipCode ->
            headers["X-Native-User-Zip-Code"] = zipCode.value
        }

        analyticsAppInstanceId?.let {
            headers["X-H24-App-Instance-Id"] = it
        }

        return headers
    }

    suspend fun createHeaders() = buildHeaders(
        try {
            // await suspends until the analytics task finishes. Any failure is logged and turned
            // into null, so the headers are still built, just without the instance-id entry.
            FirebaseAnalytics.getInstance(context).appInstanceId.await()
        } catch (e: Exception) {
            Logger2.d(e)
            null
        }
    )
}
