/*
 * Asks for more items when a scroll comes to rest near the end of a LinearLayoutManager list, at
 * most once per item count.
 */
package productlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.ext.getLastVisibleItemPosition

class PlpOnScrollListener(private val callback: ScrollCallback) : RecyclerView.OnScrollListener() {
    private var lastRequestedCount = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any other layout manager throws IllegalStateException on the first scroll-state change.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: error("PlpOnScrollListener works only with LinearLayoutManager")
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            val count = layoutManager.itemCount
            // With 40 items and PREFETCH_DISTANCE 6, the last visible position must exceed 34.
            // After firing, lastRequestedCount is 40, so no request follows until the count
            // changes. An empty list never fires.
            val shouldLoadMore = lastVisiblePosition > count - PREFETCH_DISTANCE
                && count > 0
                && lastRequestedCount != count
            if (shouldLoadMore) {
                lastRequestedCount = count
                callback.onNearEnd(recyclerView.getLastVisibleItemPosition(), count)
            }
        }
    }

    interface ScrollCallback {
        fun onNearEnd(lastVisiblePositionShown: Int, totalItems: Int)
    }

    private companion object {
        private const val PREFETCH_DISTANCE = 6
    }
}
