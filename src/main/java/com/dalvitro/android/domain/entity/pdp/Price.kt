/*
 * Holds a money amount, converted from whole cents to a Double, with its currency. The private
 * constructor leaves the companion factories and EMPTY as the only ways to build one. Equality and
 * hashing use both amount and currency, while ordering uses amount alone. Display strings come
 * from CurrencyFormatter through toString.
 */
package com.dalvitro.android.domain.entity.pdp

import com.dalvitro.android.util.CurrencyFormatter
import java.io.Serializable

class Price private constructor(val amount: Double = 0.0,
                                val currency: String = ""): Serializable, Comparable<Any> {

    companion object {

        const val INCREASED_COST_STRING_PATTERN = "+ %s"
        const val SAVINGS_STRING_PATTERN = "-%s"

        val EMPTY: Price = Price()

        fun newInstance(amountInCents: Int, currency: String): Price {
            // Floating division keeps the cents: 1999 becomes 19.99.
            return Price(amountInCents / 100.0, currency)
        }

        fun free(currency: String): Price = newInstance(0, currency)
    }

    override fun compareTo(other: Any): Int {
        // The argument is cast, so callers must pass a Price; currency is not compared.
        return if (amount < (other as Price).amount) -1 else if (this.amount > other.amount ) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Price) return false

        if (amount != other.amount) return false

        if (currency != other.currency) return false

        return true
    }

    fun formatAsIncreasedCostString(): String =
        String.format(INCREASED_COST_STRING_PATTERN, toString())

    fun formatAsSavingsString(): String = String.format(SAVINGS_STRING_PATTERN, toString())

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String = CurrencyFormatter.formatCurrency(amount, currency)
}
