/*
 * Events the coupons view model accepts through onEvent; Initial is the only one.
 */
package com.dalvitro.account.ui.screen.sales.coupons

sealed interface CouponsEvent {
    object Initial : CouponsEvent
}
