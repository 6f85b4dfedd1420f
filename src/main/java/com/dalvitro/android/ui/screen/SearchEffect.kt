/*
 * Defines one-off events published through searchEffect: handling a redirect from a search
 * response, starting voice search for a locale, going back, or dismissing.
 */
package com.dalvitro.android.ui.screen

import app.model.SearchSource
import com.dalvitro.android.domain.entity.search.SearchResponse

sealed class SearchEffect {
    data class HandleRedirect(
        val query: String,
        val searchResponse: SearchResponse,
        val source: SearchSource
    ) : SearchEffect()

    data class StartVoiceSearch(val locale: String) : SearchEffect()
    object NavigateBack : SearchEffect()
    object DismissEffect : SearchEffect()
}
