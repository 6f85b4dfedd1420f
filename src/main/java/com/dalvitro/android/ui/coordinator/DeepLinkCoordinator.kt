package com.dalvitro.android.ui.coordinator

import android.app.Activity
import android.content.Context
import android.net.Uri
import analytics.deferred.DeferredLinkReporter
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.content.Deeplink
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import navigation.NavigatorManager
import navigation3.ContentNavigator
import navigation3.UriNavigator
import app.tracking.EventIntentRouter

open class DeepLinkCoordinator(private val navigatorManager: NavigatorManager,
                               private val eventTracker: EventIntentRouter
) : BaseCoordinator() {
    /**
     * Resolve the deep link
     * @param activity Activity object
     * @param fallbackDeeplink Fallback deeplink to navigate to in case the resolver returns no link
     */
    open fun resolveDeepLink(activity: Activity, fallbackDeeplink: Deeplink?) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // Get deep link from result, falling back to the data of the original intent
                val deepLink = pendingDynamicLinkData?.link ?: activity.intent.data
                // First-open tracking runs when either the resolved link or the intent data is
                // present.
                if (deepLink != null) {
                    DeferredLinkReporter.trackDeferredFirstOpen(pendingDynamicLinkData, eventTracker)
                }

                // Open the resolved link, or the fallback deeplink if none was resolved
                routeDeepLink(activity, deepLink, fallbackDeeplink)
            }
            .addOnFailureListener {
                FirebaseCrashlytics.getInstance().recordException(it)
                routeDeepLink(activity, activity.intent.data, fallbackDeeplink)
            }
    }

    /**
     * Route the deeplink to correct navigation page/route
     */
    private fun routeDeepLink(context: Context, uriDeeplink: Uri?, deepLink: Deeplink?) {
        // A missing navigator means the link is silently not opened.
        if (uriDeeplink != null) {
            val uriNavigator = navigatorManager.getNavigator(UriNavigator::class.java)
            uriNavigator?.openUri(context, uriDeeplink)
        }else {
            val contentNavigator = navigatorManager.getNavigator(ContentNavigator::class.java)
            // deepLink may be null and is passed through unchanged.
            contentNavigator?.openPage(context, deepLink)
        }
    }
}
