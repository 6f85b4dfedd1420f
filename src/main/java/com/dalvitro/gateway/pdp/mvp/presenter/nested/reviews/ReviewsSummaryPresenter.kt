/*
 * Drives one line of a rating distribution. On attach, it pushes a title, a review count, and a
 * bar fill value with an animation flag to the view. All four values are constructor arguments
 * that never change. Saved state is therefore just a copy of them, and the factory rebuilds an
 * identical presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews

import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.reviews.DistributionLinePresenter
import app.reviews2.DistributionLineView

class ReviewsSummaryPresenter(private val mFillingLinePercentage: Float,
                              private val mReviewsAmount: Int,
                              private val mLineTitle: String,
                              private val mPlayAnimation: Boolean) : BasePresenter<DistributionLineView, ReviewsSummaryPresenter.ReviewsSummarySavedData>(),
        DistributionLinePresenter {

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        @Suppress("UNCHECKED_CAST")
        return ReviewsSummaryPresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        optionalView.ifPresent { view ->
            view.setTitle(mLineTitle)
            view.setReviewsAmount(mReviewsAmount)
            // The animation flag goes along with the width, so a rebuilt presenter replays the
            // animation whenever its saved flag was true.
            view.setBarWidth(mFillingLinePercentage, mPlayAnimation)
        }
    }

    override fun onViewDetached() {

    }

    /**
     * Nothing is applied here because the constructor already received every saved value.
     */
    fun restoreSavedData(savedData: ReviewsSummarySavedData) {

    }

    fun createSavedData(): ReviewsSummarySavedData {
        // Values are copied unchanged, so a rebuilt line looks the same as the original.
        return ReviewsSummarySavedData(mFillingLinePercentage, mReviewsAmount, mLineTitle, mPlayAnimation)
    }

    class ReviewsSummarySavedData(val mFillingLinePercentage: Float,
                                  val mReviewsAmount: Int,
                                  val mLineTitle: String,
                                  val mPlayAnimation: Boolean) : ViewState()

    private class ReviewsSummaryPresenterFactory(private val mSavedData: ReviewsSummarySavedData) : PresenterFactory<ReviewsSummaryPresenter> {

        override fun create(): ReviewsSummaryPresenter {
            val presenter = ReviewsSummaryPresenter(
                    mSavedData.mFillingLinePercentage,
                    mSavedData.mReviewsAmount,
                    mSavedData.mLineTitle,
                    mSavedData.mPlayAnimation)
            // The call has no effect but keeps create in the same restore pattern as the factories
            // in the other presenters.
            presenter.restoreSavedData(mSavedData)
            return presenter
        }
    }
}
