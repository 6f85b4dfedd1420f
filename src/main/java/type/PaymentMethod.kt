package type

/**
 * A payment method as the server names it; the raw value is kept as it came.
 */
class PaymentMethod(val rawValue: String) {

    override fun equals(other: Any?): Boolean = other is PaymentMethod && other.rawValue == rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): PaymentMethod = PaymentMethod(rawValue)
    }
}
