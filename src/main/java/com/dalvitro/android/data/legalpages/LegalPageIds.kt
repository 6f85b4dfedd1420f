/*
 * Resolves, for a given Locale2, which legal or help page to show: either an opaque page ID string
 * or a full web URL. Each getter indexes one private locale map and falls back to its own private
 * default constant when the locale has no entry. As a result, every getter except the
 * sustainability one returns a non-null string. The defaults repeat the DE_DE values, so an
 * unmapped locale behaves as DE_DE. The object holds no mutable state, and its maps are built once
 * when the object is first used, so the getters can be called in any order.
 */
package com.dalvitro.android.data.legalpages

import type.Locale2

object LegalPageIds {
    /**
     * The nine DEFAULT_ constants are the fallbacks for the maps below. Each equals that map's
     * DE_DE entry, so changing a DE_DE value without its default makes mapped and unmapped locales
     * diverge.
     */
    private const val DEFAULT_ABOUT_US_PAGE_ID = "X5lQwBEAAB4AsVzm"
    private const val DEFAULT_APP_GUIDELINES_PAGE_ID = "Zk4UrhEAACIAQwhZ"
    private const val DEFAULT_CONTACT_PAGE_URL = "https://www.shop-de.example/contact"
    private const val DEFAULT_COOKIE_POLICY_PAGE_ID = "YRvGNRAAAPDr8cCs"
    private const val DEFAULT_DATA_PRIVACY_PAGE_ID = "YRvGNRAAAPDr8cCk"
    private const val DEFAULT_IMPRINT_PAGE_ID = "YRvGNRAAAPDr8cCC"
    private const val DEFAULT_LEGAL_CONCERNS_PAGE_URL =
        "https://www.shop-de.example/contact?reason=other_requests.legal_concerns"
    private const val DEFAULT_SUPPORT_PAGE_URL = "https://www.shop-help.example/de_DE"
    private const val DEFAULT_TERMS_AND_CONDITIONS_PAGE_ID = "YRvGNRAAAPDr8cBs"
    /**
     * This is not a fallback but the only value the sustainability getter can return, and it is
     * used for FR_FR alone.
     */
    private const val SUSTAINABILITY_PAGE_URL =
        "https://www.shop-help.example/fr_FR/qualites-et-caracteristiques-environnementales/fiche-relative-aux-qualites-et-caracteristiques-environnementales"

    /**
     * Example: DE_AT finds its own entry in ABOUT_US_ID. A Locale2 value absent from the map makes
     * the index operator return null, and the Elvis operator then substitutes the default, which
     * equals the DE_DE entry.
     */
    fun getAboutUsPageId(locale: Locale2): String {
        return ABOUT_US_ID[locale] ?: DEFAULT_ABOUT_US_PAGE_ID
    }

    fun getAppGuidelinesPageId(locale: Locale2): String {
        return APP_GUIDELINES_ID[locale] ?: DEFAULT_APP_GUIDELINES_PAGE_ID
    }

    /**
     * Unlike the ID getters, this one returns a complete URL string, as do the legal-concerns and
     * support getters.
     */
    fun getContactPageUrl(locale: Locale2): String {
        return CONTACT_PAGE_URL[locale] ?: DEFAULT_CONTACT_PAGE_URL
    }

    fun getCookiePolicyPageId(locale: Locale2): String {
        return COOKIES_POLICY_ID[locale] ?: DEFAULT_COOKIE_POLICY_PAGE_ID
    }

    fun getDataPrivacyPageId(locale: Locale2): String {
        return DATA_PRIVACY_ID[locale] ?: DEFAULT_DATA_PRIVACY_PAGE_ID
    }

    fun getImprintPageId(locale: Locale2): String {
        return IMPRINT_ID[locale] ?: DEFAULT_IMPRINT_PAGE_ID
    }

    fun getLegalConcernsPageUrl(locale: Locale2): String {
        return LEGAL_CONCERNS_PAGE_URL[locale] ?: DEFAULT_LEGAL_CONCERNS_PAGE_URL
    }

    fun getSupportPageUrl(locale: Locale2): String {
        return SUPPORT_PAGE_URL[locale] ?: DEFAULT_SUPPORT_PAGE_URL
    }

    /**
     * This is the only getter with a nullable result, so callers have to handle the case where
     * there is no page for the locale.
     */
    fun getSustainabilityPageUrl(locale: Locale2): String? {
        // Only exact equality with FR_FR matches, so FR_BE and FR_CH also get null even though
        // they share the language.
        return if (locale == Locale2.FR_FR) {
            SUSTAINABILITY_PAGE_URL
        } else {
            null
        }
    }

    fun getTermsAndConditionsPageId(locale: Locale2): String {
        return TERMS_AND_CONDITION_ID[locale] ?: DEFAULT_TERMS_AND_CONDITIONS_PAGE_ID
    }

    /**
     * All nine maps below key the same nine locales. A Locale2 value missing here silently gets
     * the default instead of causing an error, so a new locale must be added to every map it
     * should differ in.
     */
    private val COOKIES_POLICY_ID = mapOf(
        Locale2.DE_DE to "YRvGNRAAAPDr8cCs",
        Locale2.DE_AT to "YRvGNRAAAPDr8cCy",
        Locale2.DE_CH to "YRvGNRAAAPDr8cBq",
        Locale2.FR_FR to "Ymgc0xEAACUA1U8h",
        Locale2.FR_BE to "YmgXVhEAACIA1TbX",
        Locale2.FR_CH to "Ymgd-xEAACMA1VSF",
        Locale2.NL_NL to "YmgY0BEAACUA1T1h",
        Locale2.NL_BE to "YmgiMREAACIA1Weo",
        Locale2.IT_IT to "YmgYdREAACIA1TvO"
    )

    private val IMPRINT_ID = mapOf(
        Locale2.DE_DE to "YRvGNRAAAPDr8cCC",
        Locale2.DE_AT to "YRvGNRAAAPDr8cCI",
        Locale2.DE_CH to "YRvGNRAAAPDr8cCQ",
        Locale2.FR_FR to "YRvGNRAAAPDr8cCA",
        Locale2.FR_BE to "YRvGNRAAAPDr8cCS",
        Locale2.FR_CH to "YRvGNRAAAPDr8cBg",
        Locale2.NL_NL to "YRvGNRAAAPDr8cCo",
        Locale2.NL_BE to "YRvGNRAAAPDr8cBe",
        Locale2.IT_IT to "YRvGNRAAAPDr8cB6"
    )

    private val DATA_PRIVACY_ID = mapOf(
        Locale2.DE_DE to "YRvGNRAAAPDr8cCk",
        Locale2.DE_AT to "YRvGNRAAAPDr8cBo",
        Locale2.DE_CH to "YRvGNRAAAPDr8cBk",
        Locale2.FR_FR to "YRvGNRAAAPDr8cCq",
        Locale2.FR_BE to "YRvGNRAAAPDr8cCi",
        Locale2.FR_CH to "YRvGNRAAAPDr8cB0",
        Locale2.NL_NL to "YRvGNRAAAPDr8cB2",
        Locale2.NL_BE to "YRvGNRAAAPDr8cBw",
        Locale2.IT_IT to "YRvGNRAAAPDr8cCY"
    )

    /**
     * Each entry is the CONTACT_PAGE_URL value for the same locale with the legal-concerns reason
     * query appended, so the two maps must be kept aligned when a host or path changes.
     */
    private val LEGAL_CONCERNS_PAGE_URL = mapOf(
        Locale2.DE_DE to "https://www.shop-de.example/contact?reason=other_requests.legal_concerns",
        Locale2.DE_AT to "https://www.shop-at.example/contact?reason=other_requests.legal_concerns",
        Locale2.DE_CH to "https://www.shop-ch.example/de/contact?reason=other_requests.legal_concerns",
        Locale2.FR_FR to "https://www.shop-fr.example/contact?reason=other_requests.legal_concerns",
        Locale2.FR_BE to "https://www.shop-be.example/fr/contact?reason=other_requests.legal_concerns",
        Locale2.FR_CH to "https://www.shop-ch.example/fr/contact?reason=other_requests.legal_concerns",
        Locale2.NL_NL to "https://www.shop-nl.example/contact?reason=other_requests.legal_concerns",
        Locale2.NL_BE to "https://www.shop-be.example/nl/contact?reason=other_requests.legal_concerns",
        Locale2.IT_IT to "https://www.shop-it.example/contact?reason=other_requests.legal_concerns"
    )

    private val TERMS_AND_CONDITION_ID = mapOf(
        Locale2.DE_DE to "YRvGNRAAAPDr8cBs",
        Locale2.DE_AT to "YRvGNRAAAPDr8cC6",
        Locale2.DE_CH to "YRvGNRAAAPDr8cCm",
        Locale2.FR_FR to "YRvGNRAAAPDr8cBy",
        Locale2.FR_BE to "YRvGNRAAAPDr8cB4",
        Locale2.FR_CH to "YRvGNRAAAPDr8cCW",
        Locale2.NL_NL to "YRvGNRAAAPDr8cC2",
        Locale2.NL_BE to "YRvGNRAAAPDr8cCe",
        Locale2.IT_IT to "YRvGNRAAAPDr8cCg"
    )

    /**
     * Most entries follow a language_COUNTRY path on one shared help host. DE_AT points to a
     * different host and path, so these URLs cannot be derived from the locale code.
     */
    private val SUPPORT_PAGE_URL = mapOf(
        Locale2.DE_DE to "https://www.shop-help.example/de_DE",
        Locale2.DE_AT to "https://www.shop-at.example/kontakt-mobile",
        Locale2.DE_CH to "https://www.shop-help.example/de_CH",
        Locale2.FR_FR to "https://www.shop-help.example/fr_FR",
        Locale2.FR_BE to "https://www.shop-help.example/fr_BE",
        Locale2.FR_CH to "https://www.shop-help.example/fr_CH",
        Locale2.NL_NL to "https://www.shop-help.example/nl_NL",
        Locale2.NL_BE to "https://www.shop-help.example/nl_BE",
        Locale2.IT_IT to "https://www.shop-help.example/it_IT"
    )

    private val ABOUT_US_ID = mapOf(
        Locale2.DE_DE to "X5lQwBEAAB4AsVzm",
        Locale2.DE_AT to "X70pkBIAACEAqGWx",
        Locale2.DE_CH to "X70ppRIAACAAqGYW",
        Locale2.FR_FR to "X70rhxIAACEAqGtc",
        Locale2.FR_BE to "X70wpxIAACIAqHwl",
        Locale2.FR_CH to "X70wgBIAACMAqHtq",
        Locale2.NL_NL to "X70zURIAACIAqIhA",
        Locale2.NL_BE to "X700ixIAACMAqI3q",
        Locale2.IT_IT to "X9NVfxIAACkAzcRM"
    )

    private val APP_GUIDELINES_ID = mapOf(
        Locale2.DE_DE to "Zk4UrhEAACIAQwhZ",
        Locale2.DE_AT to "Zk4U3xEAACAAQwis",
        Locale2.DE_CH to "Zk4VABEAACEAQwjl",
        Locale2.FR_FR to "Zpom4REAACQAC7dK",
        Locale2.FR_BE to "Zpom9xEAACIAC7du",
        Locale2.FR_CH to "ZponAREAACQAC7d-",
        Locale2.NL_NL to "ZpjMkhEAACMACbd1",
        Locale2.NL_BE to "ZpjNKxEAACMACbjD",
        Locale2.IT_IT to "ZpkgbhEAACEACjy7"
    )

    /**
     * Swiss and Belgian locales share one host per country and are told apart only by a language
     * path segment, while the other locales each have their own host.
     */
    private val CONTACT_PAGE_URL = mapOf(
        Locale2.DE_DE to "https://www.shop-de.example/contact",
        Locale2.DE_AT to "https://www.shop-at.example/contact",
        Locale2.DE_CH to "https://www.shop-ch.example/de/contact",
        Locale2.FR_FR to "https://www.shop-fr.example/contact",
        Locale2.FR_BE to "https://www.shop-be.example/fr/contact",
        Locale2.FR_CH to "https://www.shop-ch.example/fr/contact",
        Locale2.NL_NL to "https://www.shop-nl.example/contact",
        Locale2.NL_BE to "https://www.shop-be.example/nl/contact",
        Locale2.IT_IT to "https://www.shop-it.example/contact"
    )

}
