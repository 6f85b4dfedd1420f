/*
 * Turns an unauthorized-user signal into a UserUnauthorizedEvent on the RxBus for its subscribers;
 * the bundle is not read.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import com.dalvitro.android.data.network.handler.UserUnauthorizedHook
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.UserUnauthorizedEvent

class UnauthorizedSessionHook(
    private val rxBus: RxBus
) : UserUnauthorizedHook {

    override suspend fun execute(bundle: Bundle) {
        rxBus.send(UserUnauthorizedEvent())
    }
}
