package com.dalvitro.gateway.hook

import android.app.Application
import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import com.dalvitro.gateway.deeplink.DeeplinkRouter

/**
 * Implementation of a DeepLinkHook that handles incoming deep links
 * by create an intent and send it as a pending intent from the given application.
 */
class DeepLinkHook(private val application: Application) : app.deeplink.DeepLinkHook() {

    /**
     * Reads the link from the DATA extra; nothing happens when the extra is absent or no intent
     * matches the parsed URI.
     */
    override suspend fun execute(bundle: Bundle) {
        // Extract the data from the bundle, then create an uri and resolve it to an intent.
        val uriTxt = bundle.getString("com.dalvitro.common.content.constant.DATA")

        if (uriTxt != null) {
            val uri = Uri.parse(uriTxt)
            val intent = DeeplinkRouter.createViewIntent(uri);

            if (intent != null) {
                // Create a pending intent and fire it.
                val pendingIntent = PendingIntent.getActivity(application, System.currentTimeMillis().toInt(),
                        intent, PendingIntent.FLAG_IMMUTABLE)
                pendingIntent.send();
            }
        }
    }

}
