/*
 * Turns search-box input into screen state and one-off effects: text changes are debounced into
 * either recent searches or backend suggestions, and submitted queries run a search that ends in a
 * redirect effect. The latest text is held in lastQuery, which the debounce and every suggestion
 * response check so that stale results never replace newer ones. Lasting UI status goes out
 * through searchState, while navigation, redirect and voice-start signals go through searchEffect.
 * Tracking calls are made alongside these steps.
 */
package com.dalvitro.android.ui.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tracking.EventIntentRouter
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.repository.search.SearchParams
import com.dalvitro.android.domain.repository.search.SearchSuggestionsParams
import com.dalvitro.android.domain.usecases.search.AddLastSearchedUseCase
import com.dalvitro.android.domain.usecases.search.FetchLastSearchedUseCase
import com.dalvitro.android.domain.usecases.search.GetSearchSuggestionsUseCase
import com.dalvitro.android.domain.usecases.search.SearchUseCase
import app.model.SearchKind
import app.model.SearchSource
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2

class SearchSuggestionsViewModel(
    private val searchSuggestionsUseCase: GetSearchSuggestionsUseCase,
    private val searchUseCase: SearchUseCase,
    private val fetchLastSearchedUseCase: FetchLastSearchedUseCase,
    private val addLastSearchedUseCase: AddLastSearchedUseCase,
    private val eventTracker: EventIntentRouter,
    private val buildContext: ContentRepository
) : SearchViewModel() {

    /**
     * Starts as Idle. It is written from viewModelScope coroutines, which run on the main
     * dispatcher, so plain value assignment is used rather than postValue.
     */
    private val state = MutableLiveData<SearchState>(SearchState.Idle)

    /**
     * Carries one-shot effects such as redirects and navigation, kept apart from the lasting
     * state.
     */
    private val events = SingleLiveEvent<SearchEffect>()

    override val searchState: LiveData<SearchState> = state

    override val searchEffect: LiveData<SearchEffect> = events

    /**
     * Latest text seen from a text change. It starts empty, so gaining focus before any typing
     * shows recent searches.
     */
    private var lastQuery: String = ""

    override fun dispatch(action: SearchAction) {
        // Every action is routed to a private handler. ClearSearch goes to handleVoiceSearch.
        when (action) {
            is SearchAction.FetchSearchSuggestions -> handleOnTextChanged(action.query, action.backendConfig)
            is SearchAction.PerformSearch -> {
                handlePerformSearch(action.query, action.originalQuery, action.source, action.searchActionSource, action.backendConfig, action.extraFilterQuery)
            }
            is SearchAction.SetSearchActivated -> handleFocusChanged(action.isActive, action.query)
            is SearchAction.ClearSearch -> handleVoiceSearch()
        }
    }

    private fun loadLastSearched() {
        val lastSearched = fetchLastSearchedUseCase()

        // With no stored searches, Empty is shown rather than an empty success list.
        if (lastSearched.isNotEmpty()) {
            state.value = SearchState.LastSearchedSuccess(lastSearched)
        } else {
            state.value = SearchState.Empty
        }
    }

    private fun handleFetchSearchSuggestions(query: String, backendConfig: ThirdPartyBackendConfig): Job = viewModelScope.launch {

        val params = SearchSuggestionsParams(query, backendConfig)
        state.value = SearchState.Loading

        try {
            val suggestions = searchSuggestionsUseCase.fetchSuggestions(params)
            // Drops the response if the user typed more while the request was in flight. For
            // example, a reply for "ca" arriving after lastQuery became "cat" is ignored.
            if (query != lastQuery) return@launch

            if (suggestions.isNotEmpty()) {
                state.value = SearchState.SearchSuggestionsSuccess(suggestions)
            } else {
                state.value = SearchState.Empty
            }
        } catch (e: Exception) {
            Logger2.error(e)
            // The same staleness check applies to errors, so a failure for outdated text shows no
            // error.
            if (query != lastQuery) return@launch
            state.value = SearchState.SearchSuggestionsError(e)
        }
    }

    private fun handleOnTextChanged(query: String, backendConfig: ThirdPartyBackendConfig) {
        // lastQuery is updated at once, before the delay, so pending coroutines from earlier
        // keystrokes can see they were superseded.
        lastQuery = query

        // Debounce: only act if the query has not changed during the delay
        viewModelScope.launch {
            delay(300)

            // Earlier coroutines are not cancelled; they simply do nothing here. Typing "a" then
            // "ab" within 300 ms leaves only the "ab" coroutine acting.
            if (query == lastQuery) {
                // Clearing the text shows recent searches instead of querying the backend.
                if (query.isEmpty()) {
                    loadLastSearched()
                } else {
                    handleFetchSearchSuggestions(query, backendConfig)
                }
            }
        }
    }

    private fun handlePerformSearch(query: String, originalQuery: String, source: SearchSource, searchActionSource: SearchKind, backendConfig: ThirdPartyBackendConfig, extraFilterQuery: String?): Job = viewModelScope.launch {
        val params = SearchParams(query, null, null, 0, 60, backendConfig, extraFilterQuery)
        // The search is tracked before it runs, so failed searches are tracked too.
        eventTracker.trackSearch(query, originalQuery, source, searchActionSource)
        state.value = SearchState.Loading

        try {
            val response = searchUseCase.execute(params)
            // The query is saved to recent searches only after execute returns without throwing.
            addLastSearchedUseCase(params.searchQuery)

            state.value = SearchState.Idle

            // State goes back to Idle first, then the redirect effect carries the response, the
            // query and the source.
            events.value = SearchEffect.HandleRedirect(query, response, source)
        } catch (e: Exception) {
            Logger2.error(e)
            state.value = SearchState.SearchSuggestionsError(e)
        }
    }

    private fun handleVoiceSearch() {
        eventTracker.trackScreenView(Screen.SEARCH_BY_VOICE, "root")
        eventTracker.trackVoiceSearch()
        // The recognizer language is the content locale, given as a language tag.
        events.value = SearchEffect.StartVoiceSearch(buildContext.locale.locale.toLanguageTag())
    }

    private fun handleFocusChanged(isFocused: Boolean, query: String) {
        val recentSearches = fetchLastSearchedUseCase()

        if (isFocused) {
            // Recent searches load only when nothing has been typed yet, leaving any typed text in
            // place.
            if (lastQuery.isEmpty()) {
                loadLastSearched()
            }
            eventTracker.trackSearchTerm(query)
            events.value = SearchEffect.NavigateBack
            // This check uses the list fetched at the start of this method.
            if (lastQuery.isEmpty() && recentSearches.isEmpty()) {
                state.value = SearchState.Empty
            }
        } else {
            events.value = SearchEffect.DismissEffect
        }
    }

    private companion object
}
