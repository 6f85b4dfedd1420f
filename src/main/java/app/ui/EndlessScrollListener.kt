/*
 * Subclasses report loading and last-page state through isLoading and isLastPage, and load data in
 * loadNextPage. That method runs on each scroll event that reaches the end while neither state
 * blocks it.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the end of the list becomes visible.
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager, private val pageSize: Int) : RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    protected abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // With 5 visible items, the first at position 15 and 20 in total, 5 + 15 >= 20 triggers a
        // load. An empty list reports -1 as the first position and is skipped, and no load happens
        // while fewer than pageSize items exist.
        if (!isLoading() && !isLastPage() && visibleItemCount + firstVisibleItemPosition >= totalItemCount
            && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
            loadNextPage()
        }
    }

}
