/*
 * Listens for in-app tracking broadcasts and routes them by action. Screen events load a
 * ScreenDetail from the ContentRepository, cache it by screen name and publish it on the RxBus.
 * Link events from the checkout screen enqueue order tracking through EventWorker.
 * registerReceiver must be called with an Activity before any broadcast arrives.
 */
package com.dalvitro.gateway.event

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.event.VersionPreviewEvent
import app.tracking.StringRes
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.util.isPastDate
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.ScreenDetail
import java.util.HashMap

class TrackingReceiver(private val remoteConfigManager: ContentRepository, private val rxBus: RxBus) :
    BroadcastReceiver() {
    /**
     * Keyed by screen name, kept for the receiver's lifetime and never cleared; entries are only
     * replaced.
     */
    private val cachedScreens = HashMap<String, ScreenDetail>()


    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
     */
    fun registerReceiver(activity: Activity) {
        val filter = IntentFilter("com.dalvitro.tracking.event.APP_EVENT")
        filter.addCategory(activity.resources.getString(StringRes.trackingCategory))
        ContextCompat.registerReceiver(activity, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val bundle = intent?.extras
        // Any other action value, or a missing extras bundle, is ignored.
        when (bundle?.get("com.dalvitro.common.content.constant.ACTION")) {
            "com.dalvitro.tracking.action.TRACK_SCREEN" -> handleScreenEvent(bundle.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_LINK" -> context?.let {
                // Link handling needs the Context, both for the class-name check and for
                // enqueueing work.
                handleLinkEvent(context, bundle.getBundle("com.dalvitro.common.content.constant.DATA"))
            }
        }
    }

    private fun handleLinkEvent(context: Context, bundle: Bundle?) {
        val tag = bundle?.getString("TAG")
        val url = bundle?.getString("URL")
        val source = bundle?.getString("SOURCE")

        // All three must hold: the source is the checkout screen, TAG equals the canonical class
        // name of the delivered Context, and a URL is present.
        if (Screen.CHECKOUT.screenName == source && tag == context.javaClass.canonicalName && url != null) {
            EventWorker.enqueueOrderTracking(context, url)
        }
    }

    private fun handleScreenEvent(bundle: Bundle?) {
        val screen = bundle?.getString("SCREEN")
        screen?.let {
            // a cached screen detail is reloaded only once it is past its date
            val isCached = cachedScreens[screen] != null && !cachedScreens[screen]?.let {
                it.isPastDate()
            }!!
            if (!isCached) {
                // When the repository returns null, nothing is cached or sent, so the next event
                // for that screen asks again.
                remoteConfigManager.getScreenDetail(screen)?.also {
                    cachedScreens[screen] = it
                    rxBus.send(
                        VersionPreviewEvent(it)
                    )
                }
            }
        }
    }
}
