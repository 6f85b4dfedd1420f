// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): push token and notification events.
package com.emarsys.push

import com.emarsys.core.api.result.CompletionListener
import com.emarsys.mobileengage.api.event.EventHandler

interface PushApi {
    fun setPushToken(pushToken: String, completionListener: CompletionListener?)

    fun clearPushToken(completionListener: CompletionListener?)

    fun setNotificationEventHandler(eventHandler: EventHandler)
}
