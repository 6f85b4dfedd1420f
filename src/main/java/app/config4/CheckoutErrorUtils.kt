package app.config4

/**
 * Returns whether a checkout error is recoverable.
 *
 * @receiver Error code, may be null
 * @return Whether a checkout error is recoverable
 */
fun CheckoutErrorCode?.isRecoverableError() =
  when (this) {
    // Only these six voucher codes are unrecoverable; null and every other code return true.
    CheckoutErrorCode.VOUCHER_INVALID,
    CheckoutErrorCode.VOUCHER_EXPIRED,
    CheckoutErrorCode.VOUCHER_CONSUMED,
    CheckoutErrorCode.VOUCHER_WRONG_APP_DOMAIN,
    CheckoutErrorCode.VOUCHER_NO_FIRST_PARTY_ITEM,
    CheckoutErrorCode.VOUCHER_ACCOUNT_TYPE_MISMATCH -> false
    else -> true
  }
