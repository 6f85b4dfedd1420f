/*
 * Shows one row of a review distribution: a title, a bracketed count and a bar sized as a fraction
 * of a fixed dimension. The presenter attaches when the view joins a window and drives it through
 * the contract setters. setBarWidth either sets the bar's width at once or animates it growing
 * from zero.
 */
package app.reviews2

import android.content.Context
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import app.res.DimensionIds
import app.reviews.DistributionLineContract
import app.reviews.DistributionLinePresenter
import app.ui.binding.LinearTextBinding
import com.dalvitro.android.util.getLayoutInflater
import presentation.base.ChildPresenterHost

class DistributionLineView(
    context: Context,
    private val presenter: DistributionLinePresenter
) : LinearLayout(context), DistributionLineContract {

    private val binding = LinearTextBinding.inflate(this.getLayoutInflater(), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    override fun setReviewsAmount(amount: Int) {
        // An amount of 12 shows as "(12)".
        binding.textView.text = "($amount)"
    }

    override fun setTitle(title: String?) {
        binding.subtitle.text = title
    }

    override fun setBarWidth(
        barWidth: Float,
        leftToRight: Boolean
    ) {
        // barWidth scales the dimension, so with 200 px and 0.5 the bar ends at 100 px.
        val maxBarWidth = resources.getDimensionPixelSize(DimensionIds.barWidth) * barWidth
        binding.divider.layoutParams.width = maxBarWidth.toInt()
        // In the right-to-left case there is no animation, and the final width is applied
        // directly.
        if (!leftToRight) {
            binding.divider.layoutParams.width = maxBarWidth.toInt()
            binding.divider.requestLayout()
            return
        }
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The bar grows from 0 to the full width, and the decelerating interpolator makes
                // the early frames gain the most.
                binding.divider.layoutParams.width = (0 + maxBarWidth * interpolatedTime).toInt()
                binding.divider.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 1000
        binding.divider.startAnimation(anim)
    }
}
