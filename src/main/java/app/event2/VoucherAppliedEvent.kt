/*
 * Event that carries a voucher code and the tag of its origin.
 */
package app.event2

import com.dalvitro.android.data.rxbus.IRxEvent

class VoucherAppliedEvent(
    val voucherAppliedOriginTag: String,
    val code: String) : IRxEvent
