package presentation.paging

/**
 * A list view that loads its items page by page.
 */
interface PaginatedView {
    /**
     * Asks for the next page; false when no further page is loaded.
     */
    fun loadNextPage(): Boolean
}
