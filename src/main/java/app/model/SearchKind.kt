package app.model

/**
 * Possible kinds of search initiated by user
 */
enum class SearchKind {
    /**
     * A regular search when user types a title to look for a product
     */
    SEARCH,

    /**
     * Search with the previously recorded search suggestion
     */
    SUGGESTED
}
