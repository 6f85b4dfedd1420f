/*
 * Declares the push operations: registering a push token with an optional completion listener, and
 * attaching completion listeners and notification event handlers.
 */
package app.push

import app.listeners.CompletionListener
import app.notifications.NotificationEventHandler

interface PushApi {

    fun addCompletionListener(completionListener: CompletionListener)

    fun registerPushToken(pushToken: String, completionListener: CompletionListener?)

    fun addNotificationEventHandler(notificationEventHandler: NotificationEventHandler)

}
