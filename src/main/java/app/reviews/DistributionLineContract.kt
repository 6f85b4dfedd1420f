package app.reviews

import presentation.base.BaseViewModel

/**
 * One line of the rating distribution: its title, its number of reviews and its bar.
 */
interface DistributionLineContract : BaseViewModel {
    fun setReviewsAmount(amount: Int)
    fun setTitle(title: String?)

    /**
     * [barWidth] is the share of the full bar; with [leftToRight] the bar grows to it.
     */
    fun setBarWidth(barWidth: Float, leftToRight: Boolean)
}
