/*
 * Builds and broadcasts the intent behind every dispatcher call. The subclass's event string
 * becomes the intent action, a category comes from resources, and the specific event name travels
 * as an extra.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import resources.R

abstract class BaseEventDispatcher(
        private val context: Context,
        private val eventAction: String
) {

    // Broadcast category, read from resources on first use
    private val eventActionLazy = lazy { context.getString(R.string.eventAction) }
    private val eventCategory: String
        get() = eventActionLazy.value

    fun sendEvent(action: String, extras: Bundle? = null): Intent {
        val intent = Intent()
        intent.action = eventAction
        intent.addCategory(eventCategory)
        intent.putExtra("com.dalvitro.common.content.constant.ACTION", action)
        // Restricting the intent to this app's package keeps the broadcast inside the app.
        intent.`package` = context.packageName
        if (extras != null) {
            // putExtras runs after the ACTION extra is set, so a caller Bundle containing that
            // same key would replace it.
            intent.putExtras(extras)
        }
        context.sendBroadcast(intent)
        // The sent intent is returned so callers can inspect what was broadcast.
        return intent
    }
}
