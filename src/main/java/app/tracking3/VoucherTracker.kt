/*
 * Declares tracking for entering a voucher code and for its activation result on an optional
 * screen.
 */
package app.tracking3

import android.content.Intent
import com.dalvitro.common.content.Screen

interface VoucherTracker {

    fun trackVoucherCode(voucherCode: String): Intent

    fun trackVoucherActivation(voucherCode: String, screen: Screen?, isActivatedSuccessfully: Boolean?): Intent
}
