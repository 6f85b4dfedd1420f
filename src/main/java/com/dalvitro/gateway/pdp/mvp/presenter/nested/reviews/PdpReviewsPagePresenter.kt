/*
 * Loads product reviews for one SKU a page at a time and caches the last fetched Reviews. loadData
 * either replays that cache for offset 0 or starts a coroutine that asks the use case for a page
 * of 30. The result goes to showReviews, which stores it, pushes feedbacks, an optional
 * distribution summary, the sorting and the filter to the view, and marks the last page. Changing
 * sorting or the maximum rating clears the cache and reloads from offset 0. PdpReviewsSavedData
 * carries the sorting, the rating filter and the cached reviews into a new presenter built by the
 * nested factory.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews

import androidx.lifecycle.lifecycleScope

import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.usecases.pdp.GetPdpReviewsUseCase
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes

import app.events4.RefreshEvent
import app.events4.SpecsRequestEvent

import app.di5.ActivityInjector

import javax.inject.Inject

import kotlinx.coroutines.launch

import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory

import app.reviews.ReviewsPresenter
import app.reviews.ReviewsView

class PdpReviewsPagePresenter(private val sku: String,
                              private var reviewsSorting: ReviewsSorting = ReviewsSorting.NEW_TO_OLD,
                              private var filterOptionMaxRating: Int = 5)
    : BasePresenter<ReviewsView, PdpReviewsPagePresenter.PdpReviewsSavedData>(),
        ReviewsPresenter {

    /**
     * Holds only the most recent fetch result, because each fetch replaces it; null forces
     * loadData to fetch.
     */
    private var reviews: Reviews? = null

    @Inject
    lateinit var getPdpReviewsUseCase: GetPdpReviewsUseCase

    @Inject
    lateinit var rxBus: RxBus


    init {
        ActivityInjector.injectReviewsPresenter(this)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        @Suppress("UNCHECKED_CAST")
        return PdpReviewsPagePresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        // Attach always asks for the first page with distributions, which may be served from the
        // cache as described in loadData.
        loadData(0, true)
    }

    override fun onViewDetached() {

    }

    /**
     * Posts a refresh event and a specs request on the bus each time it is called.
     */
    override fun sendPageEvents(): Boolean {
        rxBus.send(RefreshEvent())
        rxBus.send(SpecsRequestEvent())
        return true
    }

    /**
     * Passes false on reload, so no distribution summary is built for the new order.
     */
    fun changeSorting(newOption: ReviewsSorting) {
        reviewsSorting = newOption
        setReviews(null)
        resetReviews(false)
    }

    fun resetReviews(reloadDistributions:Boolean) {
        reviews = null

        // The view is cleared before the fetch so old items never mix with the new first page.
        optionalView.ifPresent(ReviewsView::clearReviews)

        loadData(0, reloadDistributions)
    }

    fun restoreSavedData(savedData: PdpReviewsSavedData) {
        setReviews(savedData.data)
    }

    fun createSavedData(): PdpReviewsSavedData {
        return PdpReviewsSavedData(sku, reviews, reviewsSorting, filterOptionMaxRating)
    }

    fun setReviews(reviews: Reviews?) {
        this.reviews = reviews
    }

    override fun loadData(offset: Int, reloadDistributions: Boolean) {
        var reloadData = true

        // Cached reviews are replayed only for the first page (offset 0) while the view reports it
        // is loading more items. If the block does not run, reloadData stays true and a
        // fetch follows.
        reviews?.takeIf { offset == 0 }?.run {

            optionalView.ifPresent { view ->
                if (view.isLoadingMoreItems()) {
                    // Cached feedbacks are replayed; a distribution summary is built only when
                    // reloadDistributions is true, otherwise null is passed.
                    view.showReviews(
                            feedbacks,
                            if (reloadDistributions)
                                com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter(distributions.toMutableList(), average)
                            else
                                null,
                            reviewsSorting,
                            filterOptionMaxRating
                    )

                    reloadData = false
                }
            }

        }

        if (!reloadData) {
            return
        }

        // The fetch runs in this presenter's lifecycleScope. Any exception stops the loading
        // indicator and passes an error message resource to setItemCount in place of a count.
        this.lifecycleScope.launch {
            try {
                // 30 = page size
                val reviews = getPdpReviewsUseCase.execute(sku,
                        offset,
                        30,
                        reviewsSorting,
                        filterOptionMaxRating)


                showReviews(reviews, reloadDistributions, offset)
            } catch (ex: Exception) {
                optionalView.ifPresent { view ->
                    view.setLoadingMoreItems(false)
                    view.setItemCount(getErrorMessageRes(ex))
                }
            }
        }
    }

    private fun showReviews(newReviews: Reviews, reloadDistributions: Boolean, offset: Int) {
        // The cache now holds this page alone, whatever its offset.
        setReviews(newReviews)
        optionalView.ifPresent { view ->
            view.setLoadingMoreItems(false)
            view.showReviews(newReviews.feedbacks,
                    if (reloadDistributions)
                        com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter(newReviews.distributions.toMutableList(), newReviews.average)
                    else
                        null,
                    reviewsSorting,
                    filterOptionMaxRating)


            // no more than a full page of 30 left: no more pages
            if (newReviews.count - offset <= 30) {
                // With count 75 at offset 60, 15 are left, so this is the last page. With count 60
                // at offset 30, exactly 30 are left, so this is also the last page.
                view.setLastPage(true)
            }
        }
    }

    /**
     * Used to setup maximum tolerated rating
     */
    fun setFilterOptionMaxRating(filterOptionMaxRating: Int) {
        // This is the same reset as changeSorting: the cache is dropped and the first page is
        // reloaded without distributions.
        this.filterOptionMaxRating = filterOptionMaxRating
        setReviews(null)
        resetReviews(false)
    }

    /**
     * ratingRange carries filterOptionMaxRating, and data carries the cached reviews, which may be
     * null.
     */
    class PdpReviewsSavedData(val sku: String,
                              val data: Reviews?,
                              val reviewsSorting: ReviewsSorting,
                              val ratingRange: Int) : ViewState()

    private class PdpReviewsPagePresenterFactory(private val savedData: PdpReviewsSavedData) : PresenterFactory<PdpReviewsPagePresenter> {

        override fun create(): PdpReviewsPagePresenter {
            // Sorting and rating go in through the constructor and cached reviews through
            // restoreSavedData, so the next attach can replay them.
            val presenter = PdpReviewsPagePresenter(savedData.sku, savedData.reviewsSorting, savedData.ratingRange)
            presenter.restoreSavedData(savedData)
            return presenter
        }
    }
}
