// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): the activity a tapped push notification opens. It hands the
// message's data to the app's notification event handler as "push:payload", then closes.
package com.emarsys.mobileengage.service

import android.app.Activity
import android.os.Bundle
import com.emarsys.Emarsys
import org.json.JSONObject

class NotificationOpenedActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = intent.getBundleExtra("payload") ?: Bundle()
        Emarsys.notificationEventHandler?.handleEvent(this, "push:payload", JSONObject(payload.keySet().associateWith(payload::getString)))
        finish()
    }
}
