/*
 * Pages the reviews list: when the endless-scroll base asks for more, it sets the loading flag,
 * which stays set until setLoadingMoreItems(false) is called, and asks the presenter for the next
 * batch.
 */
package app.reviews

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.EndlessScrollListener

class ReviewsScrollListener(
    private val presenter: ReviewsPresenter,
    linearLayoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
    pageSize: Int
): EndlessScrollListener(linearLayoutManager, pageSize) {

    private var lastPage = false
    private var loadingMoreItems = false

    override fun isLoading() = loadingMoreItems

    override fun isLastPage() = lastPage

    override fun loadNextPage() {
        setLoadingMoreItems(true)
        // The offset is the current item count, e.g. 20 rows shown gives offset 20; with no
        // adapter it is 0.
        presenter.loadData(recyclerView.adapter?.itemCount ?: 0, false)
    }

    fun setLastPage(loadLastPage: Boolean) {
        lastPage = loadLastPage
    }

    fun setLoadingMoreItems(loadingMore: Boolean) {
        loadingMoreItems = loadingMore
    }

}
