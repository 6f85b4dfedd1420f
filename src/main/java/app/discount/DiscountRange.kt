package app.discount

/**
 * One step of a cascading voucher as stored with the voucher: from this basket value on,
 * this discount applies.
 */
data class DiscountRange(
    val from: Int,
    val discount: Int
)
