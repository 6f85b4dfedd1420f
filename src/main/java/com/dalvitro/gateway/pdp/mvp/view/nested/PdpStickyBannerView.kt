/*
 * Renders a sticky purchase banner with a call-to-action button, a fallback button and an optional
 * quantity stepper. The presenter is used both through the stock-view contract and, by cast, as a
 * PurchasePresenter. The buttons are set up once at construction from isPurchasable and
 * getPurchaseAction. The quantity row appears only when showStockStatus asks for it. Each stepper
 * change updates the button states and sends the new value to the presenter through
 * showSelectedIndex.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import com.dalvitro.android.util.ViewUtils
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter
import core.R
import app.ui.binding.CartItemBinding2
import app.pdp.view.PdpAction
import app.pdp.view.QuantityView as StickyBannerPresenter
import app.pdp.view.StockView
import presentation.base.ChildPresenterHost

class PdpStickyBannerView(
        context: Context,
        private val presenter: StickyBannerPresenter
) : FrameLayout(context), StockView {

    /**
     * Passing true attaches the inflated layout to this FrameLayout at once.
     */
    private val binding = CartItemBinding2.inflate(ViewUtils.layoutInflater(this), this, true)

    init {
        setupCtaButtons()
    }

    private fun setupCtaButtons() {
        // Button state is fixed here in init, so later changes in purchasability or action show
        // only if the view is rebuilt.
        val purchasePresenter = presenter as PurchasePresenter
        val ctaAction = purchasePresenter.getPurchaseAction()
        if (purchasePresenter.isPurchasable()) {
            // Only ADD_TO_CART gets the add-to-cart label; every other action shares the second
            // string.
            val ctaText = if (ctaAction == PdpAction.ADD_TO_CART) R.string.pdp_purchase_action_add_to_cart else R.string.cart_recommendations_option_text
            binding.removeButton.setText(context.getString(ctaText))
            binding.removeButton.visibility = View.VISIBLE
            binding.addButton.visibility = View.GONE
        } else {
            binding.removeButton.visibility = View.GONE
            binding.addButton.visibility = View.VISIBLE
        }
        // Both listeners are set whatever the visibility, so only the visible button can be tapped
        // in practice.
        binding.removeButton.setOnClickListener { view -> onCtaClicked(ctaAction, view) }
        binding.addButton.setOnClickListener(this::onCloseClicked)
    }

    /**
     * Only two actions do anything: any other action shows its label but does nothing on tap.
     */
    private fun onCtaClicked(ctaAction: PdpAction, v: View) {
        if (ctaAction == PdpAction.ADD_TO_CART) {
            onAddToCartClicked()
        } else if (ctaAction == PdpAction.GO_TO_GIFT_CARD_CHECKOUT) {
            onGiftCardCheckoutClicked()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showStockStatus(showQuantity: Boolean, maxAllowed: Int) {
        binding.quantityRow.visibility = if (showQuantity) View.VISIBLE else View.GONE
        // When the row is hidden the stepper is left untouched, including any listeners from an
        // earlier call.
        if (!showQuantity) return
        binding.quantity.maxValue = maxAllowed
        // The range is set before the value so that a starting value of 1 fits any maxAllowed of
        // at least 1.
        binding.quantity.setValue(1)
        binding.plusIcon.setOnClickListener(this::onIncrementClicked)
        binding.minusIcon.setOnClickListener(this::onDecrementClicked)
        // Each call replaces the listener, so it always tests the latest maxAllowed. With
        // maxAllowed 3, value 1 disables minus, 2 enables both and 3 disables plus; with
        // maxAllowed 1 both stay disabled.
        binding.quantity.numberListener = { value ->
            binding.minusIcon.isEnabled = value > 1
            binding.plusIcon.isEnabled = value < maxAllowed
            binding.minusIcon.tint = binding.minusIcon.context.getColorStateList(
                    if (value > 1) R.color.default_color else R.color.quantity_picker_disabled_item
            )
            binding.plusIcon.tint = binding.plusIcon.context.getColorStateList(
                    if (value < maxAllowed) R.color.default_color else R.color.quantity_picker_disabled_item
            )
            presenter.showSelectedIndex(value)
        }
    }

    private fun onIncrementClicked(v: View) {
        binding.quantity.increment()
    }

    private fun onDecrementClicked(v: View) {
        binding.quantity.decrement()
    }

    private fun onCloseClicked(v: View) {
        // The fallback button shown for non-purchasable items ends here, in requestCheckout.
        onDismiss()
    }

    private fun onAddToCartClicked() {
        // The haptic tick runs before the presenter call, as it does in the other two click paths.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        (presenter as PurchasePresenter).addToCart()
    }

    private fun onGiftCardCheckoutClicked() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        (presenter as PurchasePresenter).sendSkuEvent()
    }

    private fun onDismiss() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        (presenter as PurchasePresenter).requestCheckout()
    }
}
