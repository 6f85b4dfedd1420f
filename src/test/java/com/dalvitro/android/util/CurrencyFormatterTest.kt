package com.dalvitro.android.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

// prices as the shop shows them: the amount in the device's format, the currency's symbol after it
class CurrencyFormatterTest {
    private val deviceLocale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(deviceLocale)

    private fun format(locale: Locale, amount: Double, currency: String): String {
        Locale.setDefault(locale)
        return CurrencyFormatter.formatCurrency(amount, currency).replace('\u00a0', ' ').replace('\u202f', ' ')
    }

    @Test
    fun theSymbolFollowsTheAmount() {
        assertEquals("1,234.50€", format(Locale.US, 1234.5, "EUR"))
        assertEquals("0,99 ", format(Locale.GERMANY, 0.99, "unknown"))
    }
}
