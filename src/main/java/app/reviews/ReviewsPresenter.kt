package app.reviews

import presentation.base.ChildPresenterHost

interface ReviewsPresenter : ChildPresenterHost<ReviewsView> {

    /**
     * The scroll listener passes the adapter's current item count as offset and false for reset.
     */
    fun loadData(offset: Int, reloadDistributions: Boolean)

    /** Leaves the reviews page; true when the back step was handled. */
    fun sendPageEvents(): Boolean

}
