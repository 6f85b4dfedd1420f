/*
 * Event that carries a single voucher code string.
 */
package app.event2

import com.dalvitro.android.data.rxbus.IRxEvent

class VoucherCodeEvent(val code: String) : IRxEvent
