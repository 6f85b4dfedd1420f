/*
 * A ViewSwitcher that holds a shimmer placeholder at index 0 and one content view at index 1. The
 * shimmer animation runs only while index 0 is shown. At construction it reads the initial state
 * and an optional background from attributes, then inflates the shimmer layout into itself. When a
 * non-ShimmerLayout child is added, the shimmer is resized to that child's measured size and the
 * stored state is shown again. Every switch goes through setDisplayedChild, which records the
 * index and starts or stops the animation.
 */
package com.dalvitro.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import io.supercharge.shimmerlayout.ShimmerLayout
import com.dalvitro.android.databinding.ShimmerFrameBinding
import ui.R

class ShimmerFrame(context: Context, attrs: AttributeSet) : ViewSwitcher(context, attrs) {

    /**
     * Index of the shown child: 0 runs the shimmer, and any other value stops it.
     */
    private var shimmerState: Int = 0
    private var shimmerBackground: Drawable? = null
    /**
     * Assigned by inflateShimmer during init; addView and setShimmerSize read it.
     */
    private lateinit var shimmerBinding: ShimmerFrameBinding

    private fun inflateShimmer() {
        ShimmerFrameBinding.inflate(LayoutInflater.from(context), this, true)
            .also {
                it.shimmerLayout.apply {
                    setShimmerAngle(20)
                    setShimmerAnimationDuration(1000)
                }
                // A background from attributes goes onto the shimmer's container only; with no
                // attribute the layout keeps its own background.
                shimmerBackground?.also { background ->
                    it.container.background = background
                }
                shimmerBinding = it
            }
    }

    private fun updateShimmerAnimation() {
        shimmerBinding.shimmerLayout.apply {
            if (shimmerState == 0) startShimmerAnimation()
            else stopShimmerAnimation()
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams) {
        // Allows at most two children, the shimmer and one content view; a third add throws before
        // anything is attached.
        if (childCount >= 2) throw IllegalStateException("Can't add more than 1 views to a ViewSwitcher")
        super.addView(child, index, params)
        child?.let {
            // ShimmerLayout children are skipped, so sizing and state sync happen only for content
            // views.
            if (it !is ShimmerLayout) {
                it.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Copying the content's measured size makes the placeholder take the same space as
                // the content.
                shimmerBinding.shimmerLayout.layoutParams.width = it.measuredWidth
                shimmerBinding.shimmerLayout.layoutParams.height = it.measuredHeight
                // Shows the child chosen by the attribute, or the earlier state, now that content
                // exists.
                displayedChild = shimmerState
            }
        }
    }

    fun showShimmer() {
        displayedChild = 0
    }

    fun setShimmerSize(width: Int, height: Int) {
        shimmerBinding.shimmerLayout.layoutParams.width = width
        shimmerBinding.shimmerLayout.layoutParams.height = height
    }

    fun showContent() {
        displayedChild = 1
    }

    /**
     * Recording the index here keeps the animation in step with whichever child is visible.
     */
    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        shimmerState = whichChild
        updateShimmerAnimation()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrame, defStyleAttr, 0).apply {
            // With no attribute, the state defaults to the currently displayed child.
            shimmerState = getColor(R.styleable.ShimmerFrame_shimmerState, displayedChild)
            if (hasValue(R.styleable.ShimmerFrame_shimmerBackground)) {
                shimmerBackground = getDrawable(R.styleable.ShimmerFrame_shimmerBackground)
                    ?.also { it.callback = this@ShimmerFrame }
            }
            recycle()
        }
        // Inflation comes after the attributes are read so the background is already known.
        inflateShimmer()
    }

    init {
        readAttributes(attrs, 0)
    }

    companion object
}
