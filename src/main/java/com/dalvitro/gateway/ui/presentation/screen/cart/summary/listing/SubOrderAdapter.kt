/*
 * Shows a cart's sub-orders as rows, each with a shipping cost, an optional footer and a clickable
 * list of delivery types. submitSubOrders wraps each sub-order with the list size and hands the
 * list to an AsyncListDiffer, which diffs in the background and then notifies this adapter.
 * onBindViewHolder reads the differ's current list and passes the stored delivery listener into
 * each holder's bind.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary.listing

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ColorResources
import app.resources4.StyleIds
import app.ui.binding.SwitcherBinding
import app.ui.recycler.clickableSubstring
import com.dalvitro.android.domain.entity.article.DeliveryCharge
import com.dalvitro.android.domain.entity.article.DeliveryType
import com.dalvitro.android.domain.entity.cart.CartSubOrder
import com.dalvitro.android.util.CurrencyFormatter

class SubOrderAdapter : RecyclerView.Adapter<SubOrderAdapter.SubOrderViewHolder>() {

    /**
     * Read at bind time, so rows bound before setOnDeliveryClickListener keep a null listener
     * until they are bound again.
     */
    private var onDeliveryClicked: ((DeliveryCharge) -> Unit)? = null

    fun setOnDeliveryClickListener(onDeliveryClicked: (DeliveryCharge) -> Unit) {
        this.onDeliveryClicked = onDeliveryClicked
    }

    private val diffCallback = SubOrderDiffCallback()
    private val differ: AsyncListDiffer<ListItem> = AsyncListDiffer(this, diffCallback)

    fun submitSubOrders(subOrders: List<CartSubOrder>) {
        // Every item in one submission gets the same tag: the number of sub-orders, e.g. 3 for a
        // three-item list.
        val items = subOrders.map { ListItem(it, subOrders.size) }
        differ.submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SwitcherBinding.inflate(inflater, parent, false)

        return SubOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubOrderViewHolder, position: Int) {
        val item = differ.currentList[position]
        // The size sent here is the size of the whole current list, which decides whether the
        // footer is shown.
        holder.bind(onDeliveryClicked, item.subOrder, differ.currentList.size)
    }

    override fun getItemCount(): Int = differ.currentList.size

    class SubOrderViewHolder(private val binding: SwitcherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved from the row's context on first use and then reused for every later bind of
         * this holder.
         */
        private val highlightColor by lazy {
            binding.root.context.getColor(ColorResources.highlight)
        }

        private val parcelServiceText by lazy {
            binding.root.context.getString(StyleIds.cart_parcelservice)
        }

        private val furnitureShippingText by lazy {
            binding.root.context.getString(StyleIds.cart_furnitureshipping)
        }

        private val freeDeliveryText by lazy {
            binding.root.context.getString(StyleIds.free_delivery_text)
        }

        fun bind(
            onDeliveryClicked: ((DeliveryCharge) -> Unit)?,
            order: CartSubOrder,
            size: Int
        ) {
            binding.footerText.text = order.deliveryCharge.name
            // With a single sub-order the footer stays hidden; two or more show each row's
            // delivery charge name.
            binding.footerText.visibility = if (size == 1) View.GONE else View.VISIBLE

            bindShippingCost(order)
            bindDeliveryTypes(onDeliveryClicked, order)
        }

        private fun bindShippingCost(subOrder: CartSubOrder) {
            binding.titleText.setTextColor(highlightColor)

            if (subOrder.deliveryCharge.deliveryChargeApplicable) {
                // shippingSubTotal is in hundredths, so 499 becomes 4.99 before formatting; the
                // title then reads "+ " followed by the formatted amount.
                val currencyAmount = CurrencyFormatter.formatCurrency(
                    amount = subOrder.shippingSubTotal / 100.0,
                    currency = subOrder.currency
                )

                binding.titleText.text = "+ %s".format(currencyAmount)
            } else {
                binding.titleText.text = freeDeliveryText
            }
        }

        private fun bindDeliveryTypes(
            onDeliveryClicked: ((DeliveryCharge) -> Unit)?,
            subOrder: CartSubOrder
        ) {
            binding.priceText.text = buildDeliveryLinks(
                onDeliveryClicked,
                subOrder.deliveryCharge,
                subOrder.deliveryTypes
            )

            // Without LinkMovementMethod the TextView would not pass touches to the clickable
            // span, so the link would not fire.
            binding.priceText.movementMethod = LinkMovementMethod.getInstance()
        }

        private fun buildDeliveryLinks(
            onDeliveryClicked: ((DeliveryCharge) -> Unit)?,
            deliveryCharge: DeliveryCharge,
            deliveryTypes: List<DeliveryType>
        ): SpannableString {
            // Two types give the parcel text, " & ", then the furniture text; types other than
            // these two add empty text.
            val deliveryTypeStr = deliveryTypes.joinToString(" & ") {
                when (it) {
                    DeliveryType.PARCEL_SERVICE -> parcelServiceText
                    DeliveryType.FURNITURE_SHIPPING -> furnitureShippingText
                    else -> ""
                }
            }

            val spannableString = SpannableString(deliveryTypeStr)

            // The whole joined string is made one clickable span, and a click reports this row's
            // delivery charge.
            return spannableString.clickableSubstring(
                binding.root.context,
                deliveryTypeStr
            ) { onDeliveryClicked?.invoke(deliveryCharge) }
        }
    }

    private data class ListItem(val subOrder: CartSubOrder, val tag: Int)

    private class SubOrderDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem.tag == newItem.tag

        /**
         * Uses the data-class hashCode, which covers both the sub-order and the tag.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }
}
