/*
 * These are the outcomes FetchBannerWarningUseCase picks for the gift card banner. Total and
 * partial coverage carry the deducted price, while NotCovered and None carry nothing.
 */
package com.dalvitro.android.domain.usecases.giftcard

import com.dalvitro.android.domain.entity.pdp.Price

sealed class GiftCardBannerWarning {
    data class TotalCovered(val deductionTotal: Price) : GiftCardBannerWarning()
    data class PartialCovered(val deductionTotal: Price) : GiftCardBannerWarning()
    object NotCovered : GiftCardBannerWarning()
    object None : GiftCardBannerWarning()
}
