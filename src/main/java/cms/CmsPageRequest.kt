package cms

import type.Locale2

/**
 * Content-page ids of CMS pages that the app opens by country; an unknown country gets the
 * German shop's page.
 */
object CmsPageRequest {

    fun alteRiaBenefits(country: Locale2): String {
        val shop = if (country == Locale2.UNKNOWN__) Locale2.DE_DE else country
        return "alteria_benefits_" + shop.rawValue.lowercase()
    }
}
