/*
 * Formats an amount using the default locale's number style, but puts the currency symbol after
 * the number.
 */
package com.dalvitro.android.util

import logging.Logger2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {
	@JvmStatic
	fun getCurrencySymbol(currency: String): String =
		try {
			// An unknown currency code throws here. The exception is logged and the symbol becomes
			// "", so formatCurrency still returns a number.
			Currency.getInstance(currency).getSymbol(Locale.getDefault())
		} catch (e: Exception) {
			Logger2.d(e)
			""
		}

	fun formatCurrency(
		amount: Double,
		currency: String
	): String {
		val currencyFormat = NumberFormat.getCurrencyInstance()
		// the symbol is appended after the amount instead of using the locale's placement
		(currencyFormat as DecimalFormat).let {
			val customSymbol = it.decimalFormatSymbols.apply {
				currencySymbol = ""
			}
			it.decimalFormatSymbols = customSymbol
		}

		// The regex strips only leading whitespace. Spacing inside or after the result is left
		// unchanged.
		return (currencyFormat.format(amount) + getCurrencySymbol(currency)).replace(
			"^\\s+".toRegex(),
			""
		)
	}
}
