/*
 * Shows the reviews summary header: average rating as text and stars, total review count, and one
 * line view per distribution entry. Values come from the presenter after it is attached when the
 * view enters a window, and it is detached when the view leaves.
 */
package app.reviews2

import android.content.Context
import android.widget.LinearLayout
import app.reviews.DistributionLinePresenter
import app.reviews.DistributionPresenter
import app.reviews.ReviewsDistributionContract
import app.resources4.StyleIds
import app.ui.binding.ProductInfoBinding
import com.dalvitro.android.util.getLayoutInflater
import presentation.base.ChildPresenterHost
import java.text.DecimalFormat

class ReviewsDistributionView(context: Context, private val presenter: DistributionPresenter) :
    LinearLayout(context), ReviewsDistributionContract {

  private val binding = ProductInfoBinding.inflate(this.getLayoutInflater(), this, true)
  /**
   * Keeps at most one decimal and drops a trailing zero: 4.46 shows "4.5" and 3.0 shows "3".
   */
  private val rateFormat = DecimalFormat("#.#")

  fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
    return presenter as P
  }

  override fun clearDistribution() {
    // Removes every line view, so later setDistributionLinePresenter calls rebuild the list from
    // scratch.
    binding.details.removeAllViews()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Mutates the parent-assigned params after attachment so the header spans the full width.
    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
    (presenter as DistributionPresenter).attachView(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    (presenter as DistributionPresenter).detachView()
  }

  override fun setAverageRate(averageRating: Float) {
    var averageRate = averageRating
    // NaN is replaced with 0 so both the text and the bar show zero.
    if (averageRate.isNaN()) averageRate = 0f
    binding.priceView.text = rateFormat.format(averageRate)
    binding.ratingBar.setRating(averageRate)
  }

  override fun setDistributionLinePresenter(distributionLinePresenter: DistributionLinePresenter) {
    // Each call appends one more line; nothing removes duplicates.
    binding.details.addView(DistributionLineView(context, distributionLinePresenter))
  }

  override fun setTotalReviewsAmount(totalReviewsAmount: Int) {
    binding.nameView.text = resources.getString(StyleIds.totalReviewsAmount, totalReviewsAmount)
  }

  companion object {
    fun create(context: Context, presenter: DistributionPresenter) = ReviewsDistributionView(context, presenter)
  }
}
