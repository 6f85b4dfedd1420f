/*
 * Turns voucher events from a header state source into analytics events through the shared
 * Firebase adapter. subscribeToEvents binds three streams of the source to handlers. Each handler
 * copies fields into a fresh bundle and passes it to trackEvent, which adds the common parameters
 * before logging.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import com.dalvitro.tracking.util.bind
import state.HeaderStateSource

class FirebaseVoucherTracker(
    firebaseAdapter: FirebaseAdapter,
    private val eventChannel: HeaderStateSource,
) : FirebaseBaseTracker(firebaseAdapter) {

    companion object {}

    override fun subscribeToEvents() {
        eventChannel.headerArgs.bind(this, ::onVoucher)
        eventChannel.viewArgs.bind(this, ::onVoucherInCart)
        eventChannel.description.bind(this, ::onVoucherRemoved)
    }

    private fun onVoucher(bundle: Bundle) {
        val code = bundle.getString("CODE")
        val screen = bundle.getString("SCREEN")
        // A missing IS_ENABLED key reads as false, so the event then reports "invalid".
        val isEnabled = bundle.getBoolean("IS_ENABLED")
        adapter.trackEvent("voucher_open", Bundle().apply {
            putString("voucher_source", screen)
            putString("voucher_code", code)
            putString("voucher_status", if (isEnabled) "activated" else "invalid")
        })
    }

    private fun onVoucherInCart(bundle: Bundle) {
        val code = bundle.getString("CODE")
        // A missing DISCOUNT key reads as 0.0 and is still sent.
        val discount = bundle.getDouble("DISCOUNT")
        adapter.trackEvent("voucher_in_cart", Bundle().apply {
            putString("voucher_code", code)
            putDouble("discount", discount)
        })
    }

    private fun onVoucherRemoved(code: String) {
        adapter.trackEvent("voucher_removed", Bundle().apply {
            putString("voucher_code", code)
        })
    }
}
