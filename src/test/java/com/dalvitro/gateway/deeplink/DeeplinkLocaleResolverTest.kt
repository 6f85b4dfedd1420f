/*
 * Checks how DeeplinkLocaleResolver maps a universal link to a locale. The Robolectric runner
 * gives android.net.Uri a working parse.
 */
package com.dalvitro.gateway.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

// which of the shop's countries and languages a universal link opens
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkLocaleResolverTest {
    /**
     * Yields null when findLocale finds no locale for the link.
     */
    private fun localeOf(url: String) = DeeplinkLocaleResolver.findLocale(Uri.parse(url))?.code

    @Test
    fun theHostGivesTheCountryAndThePathTheLanguage() {
        assertEquals("fr_CH", localeOf("https://www.shop.ch.example/fr/canape-gris"))
        assertEquals("de_CH", localeOf("https://shop.ch.example/sofa-grau"))
        assertNull(localeOf("https://www.example.com/sofa"))

        assertTrue(DeeplinkLocaleResolver.matchesLocale(Uri.parse("https://www.shop.at.example/sofa"), Locale("de", "AT")))
        // The host's country must match too, so de_DE fails for the .at host.
        assertFalse(DeeplinkLocaleResolver.matchesLocale(Uri.parse("https://www.shop.at.example/sofa"), Locale.GERMANY))
    }
}
