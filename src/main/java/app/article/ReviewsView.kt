/*
 * Declares the view side of reviews: count, rating score, rating visibility and revealing the
 * reviews section.
 */
package app.article

import presentation.base.MvpView

interface ReviewsView : MvpView {

    fun setReviewsCount(count: Int)
    fun setRating(ratingScore: Float)
    fun setRatingVisibility(visibility: Int)
    fun showReviewsSection()
}
