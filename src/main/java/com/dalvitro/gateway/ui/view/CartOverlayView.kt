/*
 * Shows a cart overlay with a product image, title, prices and delivery date range, and slides it
 * in or out from the top or bottom edge. Construction first inflates the layout into this view and
 * then injects the animator, so both binding and animationsHelper are ready once init has run.
 * Callers bind the data, set the go-to-cart, dismiss and overlay click listeners, then call
 * showAnimated or hideAnimated. Both of those set the footer row's gravity before animating. A
 * dismissal can come from the secondary button or from swiping the footer row, and both paths call
 * the same listener.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.ui.components.PriceAlignment
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.android.util.layoutInflater
import app.ui.binding.ItemContainerBinding
import app.imageloading.ImageLoader
import app.di5.GatewayComponentHolder
import javax.inject.Inject
import resources.AnimationIds
import app.ui.swipe.SwipeDismissTouchListener
import app.ui.getDateRangeText

/**
 * A custom view which displays an overlay in a FrameLayout.
 *
 * Most of the custom view's logic is relying on [animationsHelper].
 */
class CartOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set by injectDependencies during init; reading it before injection throws because the
     * lateinit property is still uninitialised.
     */
    @Inject
    lateinit var animationsHelper: OverlayAnimator

    /**
     * Assigned in init; every method here reads or writes the children of its content layout.
     */
    private val binding: ItemContainerBinding

    /**
     * The footer row's layout params are cast to FrameLayout params, so the cast throws unless its
     * parent is a FrameLayout; true pins the row to the top edge and false pins it to the bottom.
     */
    private fun applyGravity(top: Boolean) {
        (binding.content.footerRow.layoutParams as LayoutParams).gravity =
            if (top) Gravity.TOP else Gravity.BOTTOM
    }

    /**
     * Handle injecting of the component.
     */
    private fun injectDependencies() {
        val gatewayComponent = GatewayComponentHolder.gatewayComponent
        gatewayComponent.inject(this)
    }

    /**
     * Setting a click listener also marks a view clickable. An empty listener is set only when
     * none exists, so one already set by setOverlayClickListener is kept. Touches then go to
     * SwipeDismissTouchListener, which reports a finished swipe through the callback.
     */
    private fun attachDismissListener(view: View, listener: OnClickListener) {
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener { }
        }

        val callback = DismissTouchCallback(listener, this)
        view.setOnTouchListener(SwipeDismissTouchListener(view, null, callback))
    }

    /**
     * Hides the component with an animation.
     */
    fun hideAnimated(top: Boolean, endAction: Runnable?) {
        // Gravity is applied first so the overlay sits on the same edge that the slide-out
        // animation leaves from.
        applyGravity(top)
        val animationId =
        if (top) {
            AnimationIds.slideOutTop
        } else {
            AnimationIds.slideOutBottom
        }

        // endAction may be null and is passed to the animator unchanged.
        animationsHelper.animateVisibility(this, View.GONE, animationId, endAction)
    }

    /**
     * Hides the component without animation
     */
    fun hideImmediately() {
        visibility = View.GONE
    }

    fun bindOverlayData(
        title: String,
        prices: Prices,
        delivery: Delivery,
        imageUrl: String,
        energyClass: EnergyClass
    ) {
        val imageLoader = ImageLoader
        // The image is requested at the icon's current width and height, so the size it gets
        // depends on whether the icon has already been laid out.
        imageLoader.loadSized(
            imageUrl,
            binding.content.icon,
            binding.content.icon.width,
            binding.content.icon.height
        )
        binding.content.title.text = title

        // Prices are drawn by a composable in the binding's compose host, and each bind replaces
        // the previous content.
        binding.content.compose.setContent {
            ProductPricesInfo(prices, energyClass, PriceAlignment.Overlay)
        }

        val deliveryText = getDateRangeText(delivery, context)
        binding.content.actionText.text = deliveryText
    }

    /**
     * Shows the overlay with an animation.
     */
    fun showAnimated(top: Boolean) {
        // Forcing GONE first means the slide-in always starts from a hidden state, even when the
        // overlay is already showing.
        hideImmediately()
        applyGravity(top)
        val animationId =
        if (top) {
            AnimationIds.slideInTop
        } else {
            AnimationIds.slideInBottom
        }

        animationsHelper.animateVisibility(
            this,
            View.VISIBLE,
            animationId,
            null /* no more operations */
        )
    }

    fun setGoToCartClickListener(listener: OnClickListener) {
        binding.content.primaryButton.setOnClickListener(listener)
    }

    /**
     * One listener serves both the secondary button and a swipe of the footer row; after a swipe,
     * onClick receives the overlay view rather than the footer row.
     */
    fun setOnDismissListener(listener: OnClickListener) {
        val layout = binding.content.footerRow
        attachDismissListener(layout, listener)
        binding.content.secondaryButton.setOnClickListener(listener)
    }

    /**
     * Replaces any click listener on the footer row, including the empty one set when the dismiss
     * listener was attached first.
     */
    fun setOverlayClickListener(listener: OnClickListener) {
        binding.content.footerRow.setOnClickListener(listener)
    }

    /**
     * Swipe callback which notifies the dismiss listener once the view was swiped away.
     */
    class DismissTouchCallback(
        private val listener: OnClickListener,
        private val overlayView: CartOverlayView
    ) : SwipeDismissTouchListener.SwipeCallback {
        /**
         * Every direction and every token are accepted, so any swipe on the footer row can dismiss
         * it.
         */
        override fun canSwipeDirection(swipeDirection: Int): Boolean {
            return true
        }

        override fun canStartSwipe(token: Any?): Boolean {
            return true
        }

        /**
         * The overlay view is passed to the listener, not the swiped view.
         */
        override fun onDismissed(view: View, token: Any?) {
            listener.onClick(overlayView)
        }
    }

    /**
     * Inflation comes before injection, and both run during construction.
     */
    init {
        // perform view inflate
        binding = ItemContainerBinding.inflate(layoutInflater(), this, true)
        injectDependencies()
    }
}
