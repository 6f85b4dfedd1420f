/*
 * The screen's event type, whose one case carries the tracking parameters for opting in.
 */
package com.dalvitro.account.ui.screen.alteria

import tracking.AlteRiaOptInTrackingParams

sealed interface AlteRiaEvent {
    data class OptInToAlteRia(
            val trackingParams: AlteRiaOptInTrackingParams
    ) : AlteRiaEvent
}
