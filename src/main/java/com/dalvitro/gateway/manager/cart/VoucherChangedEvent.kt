/*
 * Bus event carrying an applied voucher code, which may be null.
 */
package com.dalvitro.gateway.manager.cart

import com.dalvitro.android.data.rxbus.IRxEvent

data class VoucherChangedEvent(val appliedCode: String?) : IRxEvent {

}
