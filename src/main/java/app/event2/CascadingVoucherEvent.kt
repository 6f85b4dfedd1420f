/*
 * Event that carries an activity, an optional currency and optional cascading voucher details,
 * plus a private clear flag that defaults to false.
 */
package app.event2

import androidx.fragment.app.FragmentActivity
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails

class CascadingVoucherEvent(
    val activity: FragmentActivity,
    val currency: String?,
    private val clear: Boolean = false,
    val cascadingVoucherDetails: CascadingVoucherDetails?
): IRxEvent
