/*
 * Loads the available domains once when the view model is created and exposes loading, success or
 * error through a read-only state flow. On success, each AppLocale is wrapped in a DomainLocale
 * whose label is the country's display name. The language name is added only when more than one
 * loaded domain shares that country.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsUseCase
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.AppLocale
import logging.Logger2

class AvailableDomainsListViewModel(private val getAvailableDomainsUseCase: GetAvailableDomainsUseCase) :
    ViewModel() {

    private val mutableState =
        MutableStateFlow<AvailableDomainsState>(AvailableDomainsState.AvailableDomainsLoadingState)
    val state = mutableState.asStateFlow()

    init {
        loadAvailableDomains()
    }

    /**
     * Matches on country code only, so de_DE and en_DE both count toward DE.
     */
    private fun countDomainsInCountry(locale: Locale, domains: List<AppLocale>): Int {
        return domains.count { locale.country == it.locale.country }
    }

    private fun buildDomainTitle(domains: List<AppLocale>, localeItem: AppLocale): String {
        val locale = localeItem.locale
        var title = locale.displayCountry
        val count = countDomainsInCountry(locale, domains)
        // Example: with de_DE and en_DE loaded, each count is 2, so in an English default locale
        // the labels become "Germany (German)" and "Germany (English)", while a lone fr_FR stays
        // "France".
        if (count > 1) {
            title += " (${locale.displayLanguage})"
        }
        return title
    }

    fun loadAvailableDomains() {
        viewModelScope.launch {
            // Public so the screen can retry; each call first puts the state back to loading
            // before the request.
            mutableState.update { AvailableDomainsState.AvailableDomainsLoadingState }
            try {
                val domains = getAvailableDomainsUseCase.get()
                mutableState.update {
                    AvailableDomainsState.Success(domains.map { DomainLocale(buildDomainTitle(domains, it), it) })
                }
            } catch (e: Exception) {
                Logger2.error("Got an error while loading the domains request")
                Logger2.error(e)
                mutableState.update { AvailableDomainsState.Error(e) }
            }
        }
    }

    sealed interface AvailableDomainsState {

        object AvailableDomainsLoadingState : AvailableDomainsState

        data class Success(val domains: List<DomainLocale>) : AvailableDomainsState

        data class Error(val error: Throwable) : AvailableDomainsState
    }

}
