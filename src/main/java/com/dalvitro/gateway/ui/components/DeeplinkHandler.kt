/*
 * Passes a Deeplink, given directly or read from an intent's "deeplink" extra, to DeeplinkRouter
 * along with the handler given to the constructor.
 */
package com.dalvitro.gateway.ui.components

import android.content.Intent
import com.dalvitro.android.content.Deeplink
import com.dalvitro.gateway.deeplink.DeeplinkHandler2
import com.dalvitro.gateway.deeplink.DeeplinkRouter

class DeeplinkHandler(private val deeplinkFactory: DeeplinkHandler2<*>) {

    /**
     * Returns false when the intent is null or lacks the extra; the cast throws if the extra is
     * not a Deeplink.
     */
    private fun tryHandleIntent(intent: Intent?): Boolean {
        return intent?.takeIf { it.hasExtra("deeplink") }
            ?.let { DeeplinkRouter.dispatchToHandler(deeplinkFactory, it.getSerializableExtra("deeplink") as Deeplink) } ?: false
    }


    fun handleDeeplink(deeplink: Deeplink?): Boolean {
        return deeplink?.let { DeeplinkRouter.dispatchToHandler(deeplinkFactory, it) } ?: false
    }

    fun onNewIntent(intent: Intent?) {
        tryHandleIntent(intent)
    }


}
