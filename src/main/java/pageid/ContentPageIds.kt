package pageid

import type.Locale2

/**
 * Content-page ids of the club's landing page, one per country shop; an unknown country gets
 * the German shop's page.
 */
object ContentPageIds {

    fun forCountry(country: Locale2): String {
        val shop = if (country == Locale2.UNKNOWN__) Locale2.DE_DE else country
        return "alteria_landing_" + shop.rawValue.lowercase()
    }
}
