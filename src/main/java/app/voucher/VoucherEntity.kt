/*
 * Immutable voucher model holding its code, discount values, validity, selection state, type,
 * sale-item scope, any cart error and optional discount ranges.
 */
package app.voucher

import app.config4.CheckoutErrorCode
import app.discount.DiscountRange

/**
 * percentage, validTo, cartError and discountRanges are nullable; every other field always holds a
 * value.
 */
data class VoucherEntity(
        val code: String,
        val amount: Int,
        val percentage: Int?,
        val minOrderValueInCents: Int,
        val discountTotal: Double,
        val validTo: Long?,
        val active: Boolean,
        val selected: Boolean,
        val type: VoucherType2,
        val onSaleStatus: OnSaleStatus,
        val cartError: CheckoutErrorCode?,
        val discountRanges: List<DiscountRange>?
) {
    enum class VoucherType2 {
        ABSOLUTE,
        RELATIVE,
        FREE_SHIPPING,
        UNKNOWN,
        CASCADING_ABSOLUTE,
        CASCADING_RELATIVE;

    }

    enum class OnSaleStatus {
        NOT_ON_SALE,
        ALL_ITEMS,
        ONLY_ON_SALE,
        UNKNOWN;
    }

}
