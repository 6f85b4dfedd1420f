/*
 * Implements PushApi by forwarding each call to a push component fetched from the dependency
 * container, choosing the logging or the plain variant from a flag fixed at construction.
 */
package app.push

import app.dependencies.Dependencies
import app.listeners.CompletionListener
import app.notifications.NotificationEventHandler

// Delegates to the logging push implementation when created as a logging instance
open class PushApiImpl(
    private val logging: Boolean = false
) : PushApi {

    override fun addCompletionListener(completionListener: CompletionListener) {
        // The container is queried on every call rather than cached, so each call goes to whatever
        // the container returns at that moment.
        when (logging) {
            true -> Dependencies.container().loggingPushInternal()
            else -> Dependencies.container().pushInternal()
        }.addCompletionListener(completionListener)
    }

    override fun registerPushToken(pushToken: String, completionListener: CompletionListener?) {
        when (logging) {
            true -> Dependencies.container().loggingPushInternal()
            else -> Dependencies.container().pushInternal()
        }.registerPushToken(pushToken, completionListener)
    }

    override fun addNotificationEventHandler(notificationEventHandler: NotificationEventHandler) {
        when (logging) {
            true -> Dependencies.container().loggingPushInternal()
            else -> Dependencies.container().pushInternal()
        }.addNotificationEventHandler(notificationEventHandler)
    }
}
