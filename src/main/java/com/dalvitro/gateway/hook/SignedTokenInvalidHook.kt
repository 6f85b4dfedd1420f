/*
 * Turns an invalid signed token signal into a SignedTokenInvalidEvent on the RxBus for its
 * subscribers; the bundle is not read.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import com.dalvitro.android.data.hook.UserSessionInvalidHook
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.SignedTokenInvalidEvent

class SignedTokenInvalidHook(private val rxBus: RxBus) : UserSessionInvalidHook {

    override suspend fun execute(bundle: Bundle) {
        rxBus.send(SignedTokenInvalidEvent())
    }
}
