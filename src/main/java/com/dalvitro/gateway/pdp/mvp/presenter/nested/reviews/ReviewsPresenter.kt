/*
 * Shows a rating breakdown. On construction it totals the vote counts and sorts the distribution
 * by rating, highest first. Each view attach sends the average, the total and one child line
 * presenter per rating. The saved state holds the sorted list and the average. The restore factory
 * rebuilds a presenter from that state, and the new presenter sorts and totals again.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews

import android.content.Context
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import app.di5.GatewayComponentHolder
import com.annimon.stream.Stream
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.resources4.PluralsRes
import app.reviews.DistributionPresenter
import app.reviews.ReviewsDistributionContract

class ReviewsPresenter(
    private val distributionList: MutableList<Reviews.Distribution>,
    private val averageRate: Float
) : BasePresenter<ReviewsDistributionContract, ReviewsPresenter.ReviewsSavedData>(),
    DistributionPresenter {

    /**
     * Sum of every entry's count, fixed in init. It is the shared denominator for each line's
     * share.
     */
    private val totalVotes: Int

    @Inject
    lateinit var context: Context

    /**
     * Stays false until the first attach finishes, so only that attach asks its lines to animate.
     */
    private var animationPlayed = false

    private fun newDistributionLine(
        percentage: Float,
        votesCount: Int,
        lineTitle: String,
        playAnimation: Boolean
    ): ReviewsSummaryPresenter {
        return ReviewsSummaryPresenter(
            percentage,
            votesCount,
            lineTitle,
            playAnimation
        )
    }

    init {
        GatewayComponentHolder.gatewayComponent.inject(this)
        // Counts of 3 and 1 give a total of 4. An empty list gives 0.
        totalVotes = distributionList.sumBy { it.count }
        // Sorts the caller's own MutableList in place, so whoever passed the list also sees the
        // new order.
        distributionList.sortByDescending { it.rating }
    }

    private fun formatStarsText(starsAmount: Int): String {
        // The count both picks the plural form and fills the format argument.
        return context.resources.getQuantityString(PluralsRes.map_of_reviews, starsAmount, starsAmount)
    }

    val savedData: ReviewsSavedData
        get() = ReviewsSavedData(
            distributionList,
            averageRate
        )

    fun restoreState(savedData: ReviewsSavedData) {}

    /**
     * Captures a fresh snapshot of the list and average. The generic cast is unchecked.
     */
    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return ReviewsRestoreFactory(
            savedData
        ) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        optionalView.ifPresent { view ->
            view.setAverageRate(averageRate)
            view.setTotalReviewsAmount(totalVotes)

            view.clearDistribution()

            // Each entry's share is its count over the total, so counts of 3 and 1 out of 4 give
            // 0.75 and 0.25. A zero total yields 0f instead of the NaN that 0f/0f would give.
            Stream.of(distributionList).forEach { distributionEntry ->
                view.setDistributionLinePresenter(
                    newDistributionLine(
                        if (totalVotes == 0) 0f else distributionEntry.count.toFloat() / totalVotes.toFloat(),
                        distributionEntry.count,
                        formatStarsText(distributionEntry.rating),
                        // lines animate only on the first attach
                        !animationPlayed
                    )
                )
            }
            // Set after the loop so every line of the first attach animates and later attaches
            // pass false.
            animationPlayed = true
        }
    }

    override fun onViewDetached() { }

    private class ReviewsRestoreFactory(
        private val savedData: ReviewsSavedData
    ) : PresenterFactory<ReviewsPresenter> {

        override fun create(): ReviewsPresenter {
            val presenter = ReviewsPresenter(
                savedData.data,
                savedData.average
            )
            // restoreState is empty, so the constructor arguments carry all the state.
            // animationPlayed starts false again in the new presenter.
            presenter.restoreState(savedData)
            return presenter
        }
    }

    class ReviewsSavedData internal constructor(
        internal val data: MutableList<Reviews.Distribution>,
        internal val average: Float
    ) : BasePresenter.ViewState()
}
