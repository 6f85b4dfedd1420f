package analytics

import app.model.SearchKind
import app.model.SearchSource

/**
 * A search was run. [originalQuery] is what the user typed when the query was corrected.
 */
class SearchEvent(
    val query: String?,
    val originalQuery: String?,
    val searchActionSource: SearchKind?,
    val searchSource: SearchSource
)
