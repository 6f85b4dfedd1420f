/*
 * Broadcasts remote config values, messaging token refreshes and a config-loaded signal under the
 * FIREBASE_EVENT action.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as RemoteConfigValue
import app.tracking3.ConfigTracker

class FirebaseEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.FIREBASE_EVENT"), ConfigTracker {

    override fun trackConfig(config: Map<String, RemoteConfigValue>): Intent {
        val extras = Bundle()
        val data = Bundle()
        // Each value is flattened with asString, so every entry reaches receivers as a string
        // keyed by its config name; an empty map yields an empty Bundle.
        config.forEach { data.putString(it.key, it.value.asString()) }
        // The Bundle goes in through putParcelable, which works because Bundle is Parcelable.
        extras.putParcelable("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_FIREBASE_CONFIG", extras)
    }

    override fun trackTokenRefresh(refreshedToken: String): Intent {
        val bundle = Bundle()
        bundle.putString("com.dalvitro.common.content.constant.DATA", refreshedToken)
        return sendEvent("com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_NEW_TOKEN", bundle)
    }

    override fun trackConfigLoaded(): Intent {
        // Carries no payload, only the sub-action.
        return sendEvent("com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_TOKEN_NOTIFY_LISTENERS", null)
    }
}
