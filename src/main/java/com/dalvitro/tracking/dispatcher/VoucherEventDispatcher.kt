/*
 * Reports voucher events by building Bundles and passing them to the inherited sendEvent under the
 * voucher event name. trackVoucherActivation nests the code, screen name and result in a DATA
 * Bundle, while trackVoucherCode puts the code string straight under DATA.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.os.Bundle
import app.tracking3.VoucherTracker
import com.dalvitro.common.content.Screen

internal class VoucherEventDispatcher(context: Context) : BaseEventDispatcher(context,
        "com.dalvitro.tracking.event.VOUCHER_EVENT"), VoucherTracker {

    override fun trackVoucherActivation(voucherCode: String, screen: Screen?, isActivatedSuccessfully: Boolean?) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("CODE", voucherCode)
                            putString("SCREEN", screen?.screenName)
                            // A null result is recorded as false, so IS_ENABLED is present in each
                            // activation event; a missing screen leaves SCREEN null.
                            putBoolean("IS_ENABLED", isActivatedSuccessfully ?: false)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_VOUCHER", it) }

    override fun trackVoucherCode(voucherCode: String) =
            Bundle().apply { putString("com.dalvitro.common.content.constant.DATA", voucherCode) }
                    .let { sendEvent("com.dalvitro.tracking.action.TRACK_VOUCHER_REMOVED", it) }
}
