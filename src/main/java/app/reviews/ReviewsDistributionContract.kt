package app.reviews

import presentation.base.BaseViewModel

/**
 * The rating distribution of a product: the average rate, the total and one line per rating.
 */
interface ReviewsDistributionContract : BaseViewModel {
    fun clearDistribution()
    fun setAverageRate(averageRating: Float)
    fun setDistributionLinePresenter(distributionLinePresenter: DistributionLinePresenter)
    fun setTotalReviewsAmount(totalReviewsAmount: Int)
}
