/*
 * Voucher promotion parsed by Gson from short JSON keys; it formats its discount for display and
 * judges expiry against a clock passed in on each call.
 */
package com.dalvitro.android.domain.entity.banner

import analytics.AnalyticsModule
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class DynamicPromotion(
    @SerializedName(VOUCHER_CODE)
    val voucherCode: String,

    @SerializedName(EXPIRATION_DATE)
    private val expirationDateInSeconds: Long,

    @SerializedName(DISCOUNT_RATE)
    private val discountRate: Int
) {
    private companion object {
        const val VOUCHER_CODE = "dc"
        const val EXPIRATION_DATE = "exp"
        const val DISCOUNT_RATE = "dp"
    }

    fun getDiscountRateText(): String {
        // A rate of 15 yields "15 %", with a space before the percent sign.
        return "$discountRate %"
    }

    /**
     * Expired only when strictly later: an exp of 1000 seconds becomes 1,000,000 ms, so that exact
     * instant still counts as not expired.
     */
    fun expired(currentTimeProvider: AnalyticsModule): Boolean {
        val currentTimeInMillis = currentTimeProvider.currentTimeMillis()
        val expirationDateInMillis = TimeUnit.SECONDS.toMillis(expirationDateInSeconds)
        return currentTimeInMillis > expirationDateInMillis
    }
}
