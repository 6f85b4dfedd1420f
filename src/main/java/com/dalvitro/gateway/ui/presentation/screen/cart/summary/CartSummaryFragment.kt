/*
 * Renders the cart summary panel: item count and subtotal, delivery charges or a prompt to enter a
 * zip code, the total with gift card, savings, eco-mobilier and voucher rows, and a list of
 * sub-orders. Data arrives only through three LiveData streams of the shared view model, all
 * observed with the view lifecycle. The first is a state that either shows shimmer placeholders or
 * binds a cart, the second carries one-off events that open the delivery charge dialog, and the
 * third is the applied voucher. Whether a stored zip code exists decides which delivery block
 * appears and which savings and total variants are read. Every binder writes through the nullable
 * binding, which exists only between onViewCreated and onDestroyView.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.event2.CascadingVoucherEvent
import app.event2.GiftCardsEvent
import app.res.LayoutIds
import app.resources4.AppIcons
import app.resources4.DimenIds
import app.resources4.StringIds
import app.ui.base.BaseFragment
import app.ui.binding.FragmentCartSummaryBinding
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.util.CurrencyFormatter
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.listing.SubOrderAdapter
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment
import javax.inject.Inject
import kotlin.properties.Delegates

class CartSummaryFragment : BaseFragment(LayoutIds.fragment_cart_summary) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; every writer goes through a safe call, so
     * a callback arriving while there is no view changes nothing.
     */
    private var binding: FragmentCartSummaryBinding? = null
    /**
     * Scoped to the host activity, so the same instance and its LiveData are shared with other
     * fragments of that activity and survive this fragment's view being recreated.
     */
    private val viewModel: CartSummaryViewModel by activityViewModels { factory }

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var adapter: SubOrderAdapter

    /**
     * Resolved on first use and then kept; that first access needs the fragment attached to an
     * activity.
     */
    private val itemsCountFormat by lazy { requireActivity().getString(StringIds.cart_summary_items_count_format) }

    // Shows or hides the delivery charges list and flips the chevron accordingly.
    private var deliveryChargeItemsListExpanded: Boolean by Delegates.observable(
        false,
        { _, _, expanded ->
            binding?.let {
                val chevron = if (expanded) AppIcons.chevronUp else AppIcons.chevronDown
                it.deliveryChargesContainer.visibility = if (expanded) View.VISIBLE else View.GONE
                // Only the end slot gets a drawable; the zeros leave the start, top and bottom
                // slots empty.
                it.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, chevron, 0)
            }
        }
    )

    /**
     * The value is in cents (the voucher's discountTotal); toInt() drops a fraction of a cent. A missing
     * grandTotalCurrency becomes an empty currency string.
     */
    private fun formatAmount(value: Double): String = Price.newInstance(
        amountInCents = value.toInt(),
        currency = viewModel.getGrandTotalCurrency() ?: ""
    ).toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the observers are added so that any state they deliver has views to write
        // into.
        binding = FragmentCartSummaryBinding.bind(view)
        observeViewModel()
        setupRecyclerView()
        // The observable delegate runs on every assignment, even when the value is unchanged, so
        // this applies the collapsed layout and down chevron to the freshly inflated view; the
        // initial false never reached a view because binding was null then.
        deliveryChargeItemsListExpanded = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter lives as long as the fragment, which can outlast its view, so it is
        // detached here to release the old RecyclerView.
        binding?.itemList?.adapter = null
        binding = null
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed with the view and added
        // again on the next onViewCreated without piling up.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleViewStates(state)
        }
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            handleViewEvents(event)
        }

        viewModel.getAppliedVoucher().observe(viewLifecycleOwner) { voucher ->
            applyVoucher(voucher)
        }
    }

    private fun handleViewEvents(event: CartSummaryEvent) {
        // Only ShowDeliveryCharge is handled and any other event is ignored; the dialog gets the
        // event's delivery charge, while the zip code links further down pass null.
        when (event) {
            is CartSummaryEvent.ShowDeliveryCharge -> DeliveryChargeDialogFragment.newInstance(
                event.deliveryCharge,
                false
            )
                .show(parentFragmentManager, "DELIVERY_CHARGE_DIALOG_FRAG")
        }
    }

    private fun handleViewStates(state: CartSummaryState) {
        // Hidden shows placeholders without clearing earlier text; OnSuccess unwraps the stored
        // zip code, and a null value selects the calculate-delivery prompt.
        when (state) {
            is CartSummaryState.Hidden -> showShimmers()
            is CartSummaryState.OnSuccess -> bindCart(state.cart, state.storedZipCode?.value)
        }
    }

    private fun hideShimmers() {
        // titleShimmer and priceShimmer are nullable in this block, so either can be absent
        // without failing; hideShimmer here resolves to the file-level extension that calls
        // showContent.
        binding?.deliveryBlock?.run {
            titleShimmer?.hideShimmer()
            priceShimmer?.hideShimmer()
        }

        binding?.ratingBlock?.run {
            headerShimmer.hideShimmer()
            detailShimmer.hideShimmer()
            descriptionShimmer.hideShimmer()
        }
    }

    private fun showShimmers() {
        binding?.deliveryBlock?.run {
            titleShimmer?.showShimmer()
            priceShimmer?.showShimmer()
        }

        binding?.ratingBlock?.run {
            headerShimmer.showShimmer()
            detailShimmer.showShimmer()
            descriptionShimmer.showShimmer()
        }
    }

    /**
     * A null cart binds nothing and leaves the placeholders showing. Text is written before the
     * shimmers are hidden, so content appears already filled.
     */
    private fun bindCart(cart: Cart?, storedZipCode: String?) {
        cart?.let {
            bindItemsAndSubtotal(it, storedZipCode)
            bindTotal(it, storedZipCode)
            hideShimmers()

            // When the marketplace flag is true every sub-order is listed; otherwise, a missing
            // market included, only the first is shown, and an empty list submits nothing, leaving
            // the adapter's previous list in place.
            if (buildContext.market?.getMarketplaceFeatureEnabled() == true) {
                adapter.submitSubOrders(it.subOrders)
            } else {
                it.subOrders.firstOrNull()?.let { subOrder ->
                    adapter.submitSubOrders(listOf(subOrder))
                }
            }
        }
    }

    private fun bindItemsAndSubtotal(cart: Cart, zipCode: String?) {
        binding?.let {
            // The resource string is wrapped in parentheses before formatting, so with a format of
            // %d items and three entries in cartItems the title reads (3 items); the count is of
            // list entries, not quantities.
            val count = String.format(
                "($itemsCountFormat)",
                cart.cartItems.size
            )
            it.deliveryBlock.titleText.text = count

            it.deliveryBlock.oldPriceText.text =
                formatPrice(cart.prices.subTotal)

            // Without a zip code the prompt replaces the charges block, and the text labels of the
            // charges block are not written.
            if (zipCode == null) {
                showCalculateDelivery(it)
            } else {
                bindDeliveryCharges(it, cart, zipCode)
            }
        }
    }

    private fun bindDeliveryCharges(summaryBinding: FragmentCartSummaryBinding, cart: Cart, zipCode: String) {
        summaryBinding.deliveryChargesHeaderContainer.visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so repeated successful states don't
        // stack toggles.
        summaryBinding.deliveryChargesHeaderContainer.setOnClickListener {
            deliveryChargeItemsListExpanded = !deliveryChargeItemsListExpanded
        }
        // An amount of exactly 0.0 falls through to the free label; any other amount, such as
        // 4.99, is shown through formatAsIncreasedCostString.
        summaryBinding.footerText.text = cart.prices.shippingTotal.takeIf { it.amount != 0.toDouble() }
            ?.formatAsIncreasedCostString() ?: getString(StringIds.free)
        summaryBinding.priceText.text = getString(StringIds.cart_delivery_charge_including_format, zipCode)

        summaryBinding.calculateDeliveryChargesContainer.visibility = View.GONE

        summaryBinding.statusText.text =
            getString(StringIds.cart_delivery_charges_container_title_with_zip_code_format, zipCode)
        summaryBinding.subtitleText.setOnClickListener {
            DeliveryChargeDialogFragment.newInstance(null, false)
                .show(parentFragmentManager, "DELIVERY_CHARGE_DIALOG_FRAG")
        }
    }

    private fun bindSavings(cart: Cart, storedZipCode: String?) {
        val ratingBlock = binding?.ratingBlock
        // The boolean picks the savings variant for a known or an unknown zip code, in step with
        // the total variant chosen in bindTotal.
        val savingsPrices =
            cart.prices.savingsPrices.getSavingsPrices(storedZipCode != null)

        // The value is written even while the row is hidden; formatPrice turns a null price into
        // empty text.
        ratingBlock?.ratingRow?.visibility =
            if (viewModel.hasSavings(savingsPrices)) View.VISIBLE
            else View.GONE
        ratingBlock?.ratingValue?.text =
            formatPrice(savingsPrices)
    }

    private fun bindEcoMobilier(cart: Cart) {
        // A null total yields null text, which clears the label; the header shows only when the
        // total exists and the view model reports a French locale.
        binding?.ratingBlock?.headerTitle?.text = cart.prices.ecoMobilierTotal?.toString()
        binding?.ratingBlock?.header?.visibility =
            if (cart.prices.ecoMobilierTotal != null && viewModel.isFrenchLocale()) View.VISIBLE
            else View.GONE
    }

    private fun bindGiftCards(cart: Cart) {
        binding?.let {
            val footer = it.ratingBlock
            // With a deduction, its formatted amount fills the label format; otherwise the
            // unlocated label is shown.
            if (viewModel.hasGiftCardDeduction(cart.giftCardsInfo.deductionTotal.amount)) {
                footer.priceLabel.text =
                    getString(
                        StringIds.within_cart_summary_label_format,
                        formatPrice(cart.giftCardsInfo.deductionTotal)
                    )
            } else {
                footer.priceLabel.text =
                    getString(StringIds.unlocated_gift_card_label_format)
            }

            val hasGiftCards = viewModel.hasGiftCards(cart.giftCardsInfo.totalGiftCards)
            // The click listener is attached only when gift cards exist and is not removed
            // otherwise; in that case the row is hidden below.
            if (hasGiftCards) footer.priceRow.setOnClickListener {
                rxBus.send(GiftCardsEvent(requireActivity(), cart.giftCardsInfo))
            }
            footer.priceRow.visibility =
                if (hasGiftCards) View.VISIBLE else View.GONE
            // Exactly one card shows the bare label; any other count is prefixed, so 3 gives 3x
            // followed by the label.
            footer.priceValue.text =
                if (cart.giftCardsInfo.totalGiftCards == 1)
                    getString(StringIds.cart_gift_card_label)
                else
                    "${cart.giftCardsInfo.totalGiftCards}x " +
                            getString(StringIds.cart_gift_card_label)
        }
    }

    private fun bindTotal(cart: Cart, storedZipCode: String?) {
        // The zip code's presence picks which total variant is shown, in step with the savings
        // variant read in bindSavings.
        val totalAmount = cart.prices.totalAmountPrices
            .getTotalAmount(storedZipCode != null)
        binding?.ratingBlock?.descriptionText?.text = totalAmount.toString()

        bindGiftCards(cart)
        bindSavings(cart, storedZipCode)
        bindEcoMobilier(cart)
    }

    /**
     * A null price becomes an empty string, so callers can assign the result straight to a
     * TextView.
     */
    private fun formatPrice(price: Price?): String {
        return price?.let {
            CurrencyFormatter.formatCurrency(price.amount, price.currency)
        } ?: ""
    }

    private fun setupRecyclerView() {
        binding?.itemList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.itemList?.adapter = adapter
        // Each onViewCreated adds this to a new RecyclerView, so decorations don't accumulate; the
        // divider starts flush, takes its thickness from a dimension resource and is not drawn
        // after the last item.
        binding?.itemList?.addItemDecoration(
            com.google.android.material.divider.MaterialDividerItemDecoration(
                requireContext(),
                1
            )
                .apply {
                    setDividerThickness(resources.getDimensionPixelSize(DimenIds.dividerHeight))
                    setDividerInsetStart(0)
                    setLastItemDecorated(false)
                }
        )

        // A tap on a sub-order's delivery entry goes to the view model as OpenDrawer instead of
        // opening a dialog here.
        adapter.setOnDeliveryClickListener { deliveryCharge ->
            viewModel.onAction(CartSummaryAction.OpenDrawer(deliveryCharge = deliveryCharge))
        }
    }

    private fun showCalculateDelivery(summaryBinding: FragmentCartSummaryBinding) {
        // Hides both the header and the expandable list, so a list left expanded from an earlier
        // zip code disappears; the expanded flag itself keeps its value.
        summaryBinding.calculateDeliveryChargesContainer.visibility = View.VISIBLE
        summaryBinding.titleText.setOnClickListener {
            DeliveryChargeDialogFragment.newInstance(null, false)
                .show(parentFragmentManager, "DELIVERY_CHARGE_DIALOG_FRAG")
        }
        summaryBinding.deliveryChargesHeaderContainer.visibility = View.GONE
        summaryBinding.deliveryChargesContainer.visibility = View.GONE
    }

    private fun applyVoucher(voucher: Voucher?) {
        val isVoucherValid = viewModel.isVoucherValid(voucher)
        binding?.ratingBlock?.let {
            it.footerLabel.text = voucher?.code
            // A null voucher or an empty code hides the footer, although the click listener below
            // is still attached.
            it.footer.visibility =
                if ((voucher?.code ?: "").isNotEmpty()) View.VISIBLE else View.GONE

            it.footer.setOnClickListener {
                rxBus.send(
                    CascadingVoucherEvent(
                        requireActivity(),
                        viewModel.getGrandTotalCurrency(),
                        true,
                        viewModel.getCascadingVoucherDetails()
                    )
                )
            }

            // A valid free-shipping voucher shows empty text; any other valid voucher shows its
            // discountTotal, so 1250.0 reaches formatAmount as 1250 cents and a null discount
            // shows zero. An invalid voucher reuses the unlocated gift card label.
            if (isVoucherValid) {
                if (voucher?.type is FreeShippingVoucherType) it.footerText.text =
                    "" else it.footerText.text =
                    getString(
                        StringIds.within_cart_summary_label_format,
                        formatAmount(voucher?.discountTotal ?: 0.0)
                    )
            } else it.footerText.text =
                getString(StringIds.unlocated_gift_card_label_format)
        }
    }
}

/**
 * Private to this file; it gives ShimmerFrame the hideShimmer call used by hideShimmers, mapped to
 * showContent.
 */
private fun com.dalvitro.android.ui.view.ShimmerFrame.hideShimmer() = showContent()
