/*
 * Maps checkout error codes to message resource ids and checks whether a cart holds marketplace
 * items. Both are internal extensions, and the CartUtils object wraps each as a plain function
 * taking the receiver as an argument, so both call styles run the same code. No state is kept
 * between calls.
 */
package com.dalvitro.android.util

import app.config4.CheckoutErrorCode
import app.resources4.StyleIds
import com.dalvitro.android.domain.entity.cart.Cart

/**
 * True once any cart item has isMarketplace set. An empty cart gives false.
 */
internal fun Cart.hasMarketplaceItems(): Boolean =
    cartItems.filter { cartItem -> cartItem.isMarketplace }.isNotEmpty()

internal
val CheckoutErrorCode?.errorMessageRes: Int
    get() = when (this) {
        // Each voucher and gift card code listed here has its own message. Any code not listed
        // falls back to StyleIds.genericErrorMessage.
        CheckoutErrorCode.VOUCHER_NOT_APPLICABLE -> StyleIds.voucherNotApplicableMessage
        CheckoutErrorCode.VOUCHER_WRONG_APP_DOMAIN -> StyleIds.voucherWrongAppDomainMessage
        CheckoutErrorCode.VOUCHER_CONSUMED -> StyleIds.voucherConsumedMessage
        CheckoutErrorCode.VOUCHER_LOW_BALANCE -> StyleIds.voucherLowBalanceMessage
        CheckoutErrorCode.VOUCHER_NOT_ENOUGH_ITEMS -> StyleIds.voucherNotEnoughItemsMessage
        CheckoutErrorCode.VOUCHER_EXPIRED -> StyleIds.voucherExpiredMessage
        CheckoutErrorCode.VOUCHER_NOT_VALID_YET -> StyleIds.voucherNotValidYetMessage
        CheckoutErrorCode.VOUCHER_EXCLUSIVITY_INVALID -> StyleIds.voucherExclusivityInvalidMessage
        CheckoutErrorCode.VOUCHER_NO_FIRST_PARTY_ITEM -> StyleIds.voucherNoFirstPartyItemMessage
        CheckoutErrorCode.VOUCHER_NOT_HOME_CLUB_MEMBER -> StyleIds.voucherNotAlteRiaMemberMessage
        CheckoutErrorCode.VOUCHER_ACCOUNT_TYPE_MISMATCH -> StyleIds.voucherAccountTypeMismatchMessage
        CheckoutErrorCode.VOUCHER_INVALID -> StyleIds.voucherInvalidMessage
        CheckoutErrorCode.GIFT_CARD_NOT_FOUND -> StyleIds.giftCardNotFoundMessage
        CheckoutErrorCode.GIFT_CARD_INVALID_CODE -> StyleIds.giftCardInvalidCodeMessage
        CheckoutErrorCode.GIFT_CARD_INVALID_PIN -> StyleIds.giftCardInvalidPinMessage
        CheckoutErrorCode.GIFT_CARD_EXPIRED -> StyleIds.giftCardExpiredMessage
        CheckoutErrorCode.GIFT_CARD_APP_DOMAIN_NOT_ALLOWED -> StyleIds.giftCardAppDomainNotAllowedMessage
        CheckoutErrorCode.GIFT_CARD_NO_BALANCE -> StyleIds.giftCardNoBalanceMessage
        CheckoutErrorCode.GIFT_CARD_NOT_ACTIVE -> StyleIds.giftCardNotActiveMessage
        CheckoutErrorCode.GIFT_CARD_LIMIT_EXCEEDED -> StyleIds.giftCardLimitExceededMessage
        CheckoutErrorCode.GIFT_CARD_DUPLICATE -> StyleIds.giftCardDuplicateMessage
        else -> StyleIds.genericErrorMessage
    }

/**
 * Function-style wrappers that delegate to the extensions above without adding logic.
 */
object CartUtils {
    /**
     * A null errorCode passes straight through and yields StyleIds.genericErrorMessage.
     */
    fun getErrorMessageRes(errorCode: CheckoutErrorCode?): Int = errorCode.errorMessageRes

    fun hasMarketplaceItems(cart: Cart): Boolean = cart.hasMarketplaceItems()
}
