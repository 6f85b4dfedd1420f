/*
 * Decides which app locale to use. A stored locale wins. Otherwise one of the available domains is
 * picked from the device locale and saved through ApplySelectedLocaleUseCase. A stored locale with
 * an empty flagUrl gets the flagUrl of the available domain that has an equal Locale.
 */
package com.dalvitro.android.usecase

import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsSuspendUseCase
import java.util.Locale
import locale.AppLocale

class SelectedLocaleUseCase(
    private val getStoredLocaleUseCase: GetStoredLocaleUseCase,
    private val applySelectedLocaleUseCase: ApplySelectedLocaleUseCase,
    private val availableDomainUseCase: GetAvailableDomainsSuspendUseCase,
) {

    /**
     * Compares each domain's locale country with the string, ignoring case.
     */
    private fun hasCountryMatch(domains: List<AppLocale>, locale: String): Boolean {
        return domains.any { it.locale.country.equals(locale, ignoreCase = true) }
    }

    private fun hasLocaleMatch(domains: List<AppLocale>, locale: String): Boolean {
        return domains.any { it.code.equals(locale, ignoreCase = true) }
    }

    /**
     * first throws NoSuchElementException when nothing matches, so these finders run only after
     * their has* check returned true.
     */
    private fun findByCountry(domains: List<AppLocale>, locale: String): AppLocale {
        return domains.first { it.locale.country.equals(locale, ignoreCase = true) }
    }

    private fun findByLocaleCode(domains: List<AppLocale>, locale: String): AppLocale {
        return domains.first { it.code.equals(locale, ignoreCase = true) }
    }

    /**
     * Tries the full code, then the country, then the language compared against countries.
     * Example: for Locale("de","AT"), with no "de_AT" code and no "AT" country, "de" matches a
     * domain whose country is "DE".
     */
    private fun pickDomain(availableDomains: List<AppLocale>, locale: Locale): AppLocale {
        return when {
            hasLocaleMatch(availableDomains, locale.toString()) -> {
                findByLocaleCode(availableDomains, locale.toString())
            }

            hasCountryMatch(availableDomains, locale.country) -> {
                findByCountry(availableDomains, locale.country)
            }

            hasCountryMatch(availableDomains, locale.language) -> {
                findByCountry(availableDomains, locale.language)
            }

            else -> {
                // The last fallback needs a domain whose code is exactly "de_DE", compared
                // case-sensitively; if the list has none, including when it is empty, first
                // throws.
                availableDomains.first { it.code == "de_DE" }
            }
        }
    }

    suspend fun get(deviceLocale: Locale): AppLocale {
        var selectedLocale = getStoredLocaleUseCase.getStoredLocale()

        if (selectedLocale == null) {
            val availableDomains = availableDomainUseCase.get()
            selectedLocale = pickDomain(availableDomains, deviceLocale)

            // Once saved, later calls take the stored branch and skip picking a domain.
            applySelectedLocaleUseCase.apply(selectedLocale)
        } else if (selectedLocale.flagUrl.isEmpty()) {
            // the stored locale has no domain, take it from the matching available domain
            val availableDomains = availableDomainUseCase.get()
            // Only flagUrl is copied, and the result is not saved. With no domain of equal Locale,
            // the stored value is returned unchanged.
            selectedLocale = availableDomains.find { it.locale == selectedLocale.locale }
                ?.let { selectedLocale.copy(flagUrl = it.flagUrl) } ?: selectedLocale
        }

        return selectedLocale
    }

}
