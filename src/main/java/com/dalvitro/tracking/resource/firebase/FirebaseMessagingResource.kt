/*
 * Bridges Firebase messaging to analytics and push-token registration, listening on a
 * TitleStateSource. extras bundles with fir_purchase_event_key trigger trackPurchase, and
 * titleText delivers a token that goes straight to PushTokenSender. completion makes the class
 * fetch the current token from FirebaseMessaging itself. Coroutines run in the class's own
 * MainScope.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalvitro.tracking.resource.emarsys.PushTokenSender
import com.dalvitro.tracking.util.ChannelBinder
import state.TitleStateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebaseMessagingResource(
    firebaseAdapter: FirebaseAdapter,
    private val channel: TitleStateSource,
    private val tokenListener: PushTokenSender
): FirebaseBaseTracker(firebaseAdapter), CoroutineScope by MainScope() {

    private fun onFirebaseConfig(bundle: Bundle) {
        // Bundles without that key are ignored.
        bundle.getString("fir_purchase_event_key")?.let {
            adapter.trackPurchase(it)
        }
    }

    private fun onNewToken(token: String) {
        tokenListener.registerPushToken(token)
    }

    private fun onNewTokenAndNotifyListeners(unit: Unit) {
        // The token request starts from an IO coroutine. On success the token follows the same
        // registration path as titleText; on failure the error is only recorded in Crashlytics, so
        // no token is registered.
        launch(Dispatchers.IO) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    onNewToken(token)
                } else {
                    // Report the failure's cause, or the failure itself when it has none
                    (task.exception?.cause ?: task.exception)?.let {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
            }
        }
    }

    override fun subscribeToEvents() {
        with(channel) {
            ChannelBinder.bind(extras, this@FirebaseMessagingResource, ::onFirebaseConfig)
            ChannelBinder.bind(titleText, this@FirebaseMessagingResource, ::onNewToken)
            ChannelBinder.bind(completion, this@FirebaseMessagingResource, ::onNewTokenAndNotifyListeners)
        }
    }

}
