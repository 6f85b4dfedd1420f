/*
 * Declares what the reviews screen offers its presenter: showing or clearing a page of feedback
 * with its sorting and maximum, and setting the item count and the loading and last-page state
 * used for paging.
 */
package app.reviews

import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter
import presentation.base.BaseView

interface ReviewsView : BaseView {

    fun showReviews(
        feedbacks: List<Reviews.Feedback>,
        presenter: ReviewsPresenter?,
        reviewsSorting: ReviewsSorting,
        maxReviews: Int
    )

    fun clearReviews()

    fun setItemCount(itemCount: Int)

    fun isLoadingMoreItems(): Boolean

    fun setLastPage(isLastPage: Boolean)

    fun setLoadingMoreItems(loadingMore: Boolean)

}
