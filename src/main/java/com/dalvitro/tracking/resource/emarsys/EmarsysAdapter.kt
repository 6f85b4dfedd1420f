/*
 * Defines the Emarsys-facing tracking contract: custom events, contact and push token handling,
 * notification channel checks, logout, and access to the SDK's Predict API.
 */
package com.dalvitro.tracking.resource.emarsys

import android.content.Context
import io.EventTracker
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.predict.PredictApi

interface EmarsysAdapter : EventTracker {

  fun trackEvent(name: String, map: Map<String, String>?)

  fun addEventListener(
    eventName: String?,
    eventHandler: CompletionListener?
  )

  val tracker: PredictApi

  fun setContactField(contactField: String)

  fun clearPushToken()

  fun hasNotificationChannel(
    context: Context,
    channelId: String?
  ): Boolean

  fun setPushToken(token: String)

  fun logout()
}
