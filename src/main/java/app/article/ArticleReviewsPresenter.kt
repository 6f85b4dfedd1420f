/*
 * Declares a presenter for an article's rating and reviews, bound to ReviewsView, handling taps
 * and load requests.
 */
package app.article

import app.contract.ValueContract

interface ArticleReviewsPresenter : ValueContract<ReviewsView> {

    fun onRatingClicked()

    fun onReviewsClicked()
    fun onReviewsLoaded()
    fun loadRating()
}
