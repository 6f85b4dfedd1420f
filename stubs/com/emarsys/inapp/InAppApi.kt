// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): in-app message events.
package com.emarsys.inapp

import com.emarsys.mobileengage.api.event.EventHandler

interface InAppApi {
    fun setEventHandler(eventHandler: EventHandler)
}
