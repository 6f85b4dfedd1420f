/*
 * A BroadcastReceiver that routes app-internal intents by their action to an EventHandler and
 * passes consent changes on to every tracker. Nothing is received until start() registers the
 * receiver and lets the trackers bind their channels.
 */
package com.dalvitro.tracking.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.config4.TrackingConsents
import com.dalvitro.tracking.resource.emarsys.EmarsysAdapter
import io.BaseEventTracker
import io.EventHandler
import resources.R

/**
 * Receives the events that the dispatchers broadcast inside the app and hands each one to the
 * handler registered for its event group; the trackers listen to those handlers' channels.
 */
class TrackingService(
    private val context: Context,
    private val eventHandlers: Map<String, EventHandler>,
    private val trackers: Map<Class<out BaseEventTracker>, BaseEventTracker>,
    private val emarsysAdapter: EmarsysAdapter
) : BroadcastReceiver() {

    fun start() {
        val filter = IntentFilter()
        // Each handler key becomes an allowed action, so only intents whose action names a handler
        // group are delivered.
        eventHandlers.keys.forEach(filter::addAction)
        // An intent that carries any category other than this one does not match the filter.
        filter.addCategory(context.getString(R.string.eventAction))
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The trackers subscribe only after the receiver is registered.
        trackers.values.forEach { it.subscribeToEvents() }
    }

    fun onConsentsChanged(consents: TrackingConsents) {
        trackers.values.forEach {
            // For each tracker, the new consents are applied first and the submission is reported
            // second.
            it.onConsentsChanged(consents)
            it.trackConsentSubmit(consents)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents whose action has no registered handler are dropped.
        val handler = eventHandlers[intent.action] ?: return
        // An intent without the ACTION string extra is dropped too; this extra, not the intent
        // action, is what the handler receives as the action.
        val action = intent.getStringExtra("com.dalvitro.common.content.constant.ACTION") ?: return
        // The whole extras bundle is passed on, including the ACTION entry itself.
        handler.dispatchAction(action, intent.extras ?: Bundle())
    }
}
