// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): receives push and in-app events.
package com.emarsys.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

fun interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
