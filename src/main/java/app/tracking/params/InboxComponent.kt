package app.tracking.params

import app.core.di.AppLifecycle

/**
 * The CMS inbox and push-permission graph; it gives the feature's lifecycle.
 */
interface InboxComponent {
    fun appLifecycle(): AppLifecycle
}
