/*
 * Passes a push token to the adapter only when channel "150" is reported enabled; otherwise the
 * token is dropped.
 */
package com.dalvitro.tracking.resource.emarsys

import android.content.Context

class PushTokenSender(
  private val context: Context,
  private val adapter: EmarsysAdapter
) {

  fun registerPushToken(token: String) {
    val validChannel =
      adapter.hasNotificationChannel(
        context,
        "150"
      )
    if (validChannel) {
      adapter.setPushToken(token)
    }
  }
}
