/*
 * Holds a price per base unit and formats it as text of the form "(price / quantity unit)", e.g.
 * "(price / 1.5 kg)".
 */
package com.dalvitro.android.domain.entity

import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable
import java.text.NumberFormat

data class UnitPrice(val unit: String, val quantityPerUnit: Double, val pricePerBaseValue: Int) : Serializable {

    fun toString(currency: String): CharSequence {
        // Uses the default locale, so separators vary. Formatting allows up to two decimals with
        // none forced: 1.0 gives "1", 0.5 gives "0.5" and 1.256 gives "1.26".
        val decimalFormat = NumberFormat.getInstance()
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.minimumIntegerDigits = 1
        val quantity = decimalFormat.format(quantityPerUnit)
        val price = Price.newInstance(pricePerBaseValue, currency)
        return "($price / $quantity $unit)"
    }

}
