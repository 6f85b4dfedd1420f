package app.reviews

import app.backpress.BackPressHandler
import presentation.base.ChildPresenterHost

interface ReviewsPresenter : ChildPresenterHost<ReviewsView>, BackPressHandler {

    /**
     * The scroll listener passes the adapter's current item count as offset and false for reset.
     */
    fun loadReviews(offset: Int, reset: Boolean)

}
