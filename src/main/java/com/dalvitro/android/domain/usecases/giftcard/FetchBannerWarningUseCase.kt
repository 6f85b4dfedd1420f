package com.dalvitro.android.domain.usecases.giftcard

import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning.None
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning.NotCovered
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning.PartialCovered
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning.TotalCovered

class FetchBannerWarningUseCase {

    operator fun invoke(
        giftCardsInfo: GiftCardsInfo?
    ): GiftCardBannerWarning {
        // Branches are checked in order, so a zero remaining balance is matched before the partial
        // check. A negative balance, or a positive balance with no deduction, falls through to
        // NotCovered. Zero is compared exactly on a Double.
        return when {
            // If gift card info is null no warning needed
            giftCardsInfo == null -> None

            // When No giftcard added, no warning needed
            giftCardsInfo.totalGiftCards == 0 -> None

            // When cardGiftTotal is equal to cart Total
            giftCardsInfo.remainingBalance.amount == 0.0 -> TotalCovered(
                deductionTotal = giftCardsInfo.deductionTotal
            )

            // When remaining balance presented but there is a giftCardTotal also present
            giftCardsInfo.remainingBalance.amount > 0.0
                    && giftCardsInfo.deductionTotal.amount > 0.0
            -> PartialCovered(
                deductionTotal = giftCardsInfo.deductionTotal
            )

            // When nothing covered
            else -> NotCovered
        }
    }
}
