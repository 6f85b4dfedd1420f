/*
 * Models an item's prices in one currency. Each inner price class formats cents through
 * CurrencyFormatter using the enclosing currency. The individual prices are assigned through
 * mutable properties after construction, so any of them may be absent.
 */
package com.dalvitro.android.domain.entity

import com.dalvitro.android.util.CurrencyFormatter
import java.io.Serializable

data class Prices(val currency: String, val unitPrice: UnitPrice?) : Serializable {

    inner class RegularPrice(val valueInCents: Int) : Serializable {

        override fun toString(): String {
            // Cents become a decimal amount before formatting, e.g. 1999 becomes 19.99.
            return CurrencyFormatter.formatCurrency(valueInCents / 100.0, currency)
        }
    }

    /**
     * Requires regular to be set beforehand; when it is null, the !! throws NullPointerException.
     */
    fun formatRegularPriceWithCurrency(): String? {
        return CurrencyFormatter.formatCurrency(regular!!.valueInCents / 100.0, currency)
    }

    inner class SpecialPrice(val valueInCents: Int, val discountInCents: Int) : Serializable {

        override fun toString(): String {
            return CurrencyFormatter.formatCurrency(valueInCents / 100.0, currency)
        }

        fun toDiscountString(): String {
            return CurrencyFormatter.formatCurrency(discountInCents / 100.0, currency)
        }
    }

    inner class RrpPrice(val valueInCents: Int, val discountInCents: Int) : Serializable {

        override fun toString(): String {
            return CurrencyFormatter.formatCurrency(valueInCents / 100.0, currency)
        }

        fun toDiscountString(): String {
            return CurrencyFormatter.formatCurrency(discountInCents / 100.0, currency)
        }
    }

    inner class InstallmentPrice(val valueInCents: Int, val rate: Double, val months: Int) : Serializable {

        fun formattedRate(): String {
            // Shows rate unchanged with a percent suffix, e.g. 3.5 gives "3.5 %".
            return "$rate %"
        }

        override fun toString(): String {
            return CurrencyFormatter.formatCurrency(valueInCents / 100.0, currency)
        }
    }

    inner class Tax(
            val ecoMobilier: EcoMobilier? = null
    ) : Serializable {

        override fun toString(): String {
            // With no ecoMobilier this returns the text "null".
            return ecoMobilier.toString()
        }
    }

    /**
     * Its own currency parameter shadows the enclosing Prices currency, and formatting uses the
     * amount including VAT.
     */
    inner class EcoMobilier(
            val currency: String,
            val code: String,
            val codeDescription: String,
            val ecoCode: String,
            val amountWithoutVat: Int,
            val amountWithVat: Int
    ) : Serializable {

        override fun toString(): String {
            return CurrencyFormatter.formatCurrency(amountWithVat / 100.0, currency)
        }
    }

    /**
     * Declared outside the constructor, so these properties are left out of the data class equals,
     * hashCode, toString and copy.
     */
    var regular: RegularPrice? = null
    var special: SpecialPrice? = null
    var rrp: RrpPrice? = null
    var installment: InstallmentPrice? = null
    var tax: Tax? = null
}
