/*
 * Binds one voucher row: its code, radio state, type-specific balance text, end date and, for a
 * selected voucher only, a banner showing either the cart error or a discount message. bind is the
 * single entry point; it runs the helpers and then sets fresh click listeners that capture the
 * current voucher. For cascading vouchers, the banner combines the voucher's ranges with the
 * details the adapter supplies to show the amount still needed for the next tier. The conditions
 * icon builds a plain-text conditions summary and passes it to onConditionsClick.
 */
package com.dalvitro.catalog.ui.screen.voucher.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.config4.CheckoutErrorCode
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.voucher.Conditions
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.type.AbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingAbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingRelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.RelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.UnknownVoucherType
import com.dalvitro.android.domain.entity.voucher.type.VoucherType
import com.dalvitro.android.domain.entity.voucher.type.WithMaxAmount
import com.dalvitro.android.util.getString
import com.dalvitro.android.util.errorMessageRes
import com.dalvitro.android.util.setHtml
import app.binding.VoucherDetailBinding
import app.ui.recycler.boldSubstring
import app.ui.recycler.getItemString
import resources.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoucherViewHolder(
    private val binding: VoucherDetailBinding,
    private val currency: String,
    private val onVoucherClick: (String) -> Unit,
    private val onRemoveVoucherClick: (Voucher) -> Unit,
    private val onProductListClick: (String) -> Unit,
    private val onConditionsClick: (String) -> Unit,
    private val onNotAlteRiaCtaClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Day.month.year and 24-hour time in the device's default locale; there is one formatter per
     * holder.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())

    private companion object

    private fun bindBanner(voucher: Voucher, cascadingVoucherDetails: CascadingVoucherDetails?) {
        // Unselected vouchers hide the banner, and none of the banner content below is rebound for
        // them.
        binding.details.visibility = if (voucher.selected) View.VISIBLE else View.GONE
        if (voucher.selected) {
            // A cart error takes precedence; the discount banner is used only when cartError is
            // null.
            voucher.cartError?.let { bindErrorBanner(voucher) } ?: bindDiscountBanner(voucher, cascadingVoucherDetails)
            bindNotAlteRiaCta(voucher.cartError)
        }
    }

    private fun bindDiscountBanner(voucher: Voucher, cascadingVoucherDetails: CascadingVoucherDetails?) {
        val context = binding.root.context
        binding.details.apply {
            // A free-shipping voucher hides the banner even when it is selected.
            isVisible = voucher.type !is FreeShippingVoucherType
            setBackgroundColor(context.getColor(R.color.voucher_banner_applied_background))
            binding.badge.setColorFilter(context.getColor(R.color.voucher_banner_applied_foreground))
            binding.oldPrice.setTextColor(context.getColor(R.color.voucher_banner_applied_foreground))
            binding.oldPrice.text = formatDiscountText(
                context = context,
                voucherDiscountTotal = voucher.discountTotal.toInt(),
                details = cascadingVoucherDetails,
                type = voucher.type,
            )
        }
    }

    private fun bindErrorBanner(voucher: Voucher) {
        val context = binding.root.context
        binding.details.apply {
            setBackgroundColor(context.getColor(R.color.voucher_banner_error_background))
            binding.badge.setColorFilter(context.getColor(R.color.voucher_banner_error_foreground))
            binding.oldPrice.setTextColor(context.getColor(R.color.voucher_banner_error_foreground))
            // The voucher's error resource text is placed inside the general cart-error message.
            binding.oldPrice.text = context.getString(R.string.voucher_cart_error_message, context.getString(voucher.cartError?.errorMessageRes ?: 0))
        }
    }

    private fun bindValidTo(textView: TextView, date: Long?) {
        val context = binding.root.context
        val str = context.getString(R.string.h24_voucher_valid_to)

        // Without an end date the text view is cleared.
        textView.text = date?.let {
            // The date is taken as epoch milliseconds and fills the single placeholder of the
            // "valid to" string.
            String.format(str, dateFormat.format(Date(date)))
        }
    }

    private fun bindBalance(voucher: Voucher) {
        val type = voucher.type
        // This when is an exhaustive expression with no else, so any new VoucherType subtype needs
        // a branch here; for example, a relative voucher with percentage 15 gives "-15 %".
        val rawText = when (type) {
            is RelativeVoucherType -> "-${type.percentage} %"
            is AbsoluteVoucherType -> "-${Price.newInstance(type.amount ?: 0, currency)}"
            is FreeShippingVoucherType -> itemView.context.getString(R.string.voucher_free_delivery_bold_text)
            is CascadingAbsoluteVoucherType -> type.formatAbsoluteRange()
            is CascadingRelativeVoucherType -> type.formatRelativeRange()
            is UnknownVoucherType -> ""
        }

        // The text is rendered as HTML, so markup in the resource strings takes effect.
        setHtml(binding.price, rawText)
    }

    private fun bindNotAlteRiaCta(cartError: CheckoutErrorCode?) {
        binding.title.apply {
            // Shown only for the VOUCHER_NOT_HOME_CLUB_MEMBER error; the listener is set either
            // way.
            isVisible = cartError == CheckoutErrorCode.VOUCHER_NOT_HOME_CLUB_MEMBER
            setOnClickListener {
                onNotAlteRiaClicked(it)
            }
        }
    }

    private fun onNotAlteRiaClicked(view: View) {
        onNotAlteRiaCtaClick()
    }

    fun bind(
        voucher: Voucher,
        disabled: Boolean,
        cascadingVoucherDetails: CascadingVoucherDetails?) {
        binding.code.text = voucher.code
        binding.radioButton.setState(disabled, voucher.selected)
        binding.root.isEnabled = !disabled
        bindBalance(voucher)
        bindValidTo(binding.subtitle, voucher.conditions.validTo?.time)
        bindBanner(voucher, cascadingVoucherDetails)

        // Listeners are replaced on every bind because they capture the voucher; a recycled holder
        // would otherwise report the voucher it showed before.
        binding.root.setOnClickListener { notifyVoucherClicked(voucher, it) }
        binding.check.setOnClickListener { notifyRemoveClicked(voucher, it) }
        binding.note.apply {
            isVisible = voucher.type !is FreeShippingVoucherType
            setOnClickListener { notifyProductListClicked(voucher, it) }
        }
        binding.image.setOnClickListener { notifyConditionsClicked(voucher, it) }
    }

    private fun CascadingAbsoluteVoucherType.formatAbsoluteRange(): String {
        // Only the last range's discount is shown; an empty range list gives an empty string.
        return ranges.lastOrNull()?.run {
            getItemString(R.string.voucher_cascading_balance_format, Price.newInstance(discount, currency).formatAsSavingsString())
        }.orEmpty()
    }

    private fun CascadingRelativeVoucherType.formatRelativeRange(): String {
        return ranges.lastOrNull()?.run {
            getItemString(R.string.voucher_cascading_balance_format, getItemString(R.string.voucher_percentage_format, discount))
        }.orEmpty()
    }

    private fun notifyVoucherClicked(voucher: Voucher, view: View) {
        onVoucherClick(voucher.code)
    }

    private fun notifyRemoveClicked(voucher: Voucher, view: View) {
        onRemoveVoucherClick(voucher)
    }

    private fun notifyProductListClicked(voucher: Voucher, view: View) {
        onProductListClick(voucher.code)
    }

    private fun notifyConditionsClicked(voucher: Voucher, view: View) {
        onConditionsClick(buildShareText(voucher))
    }

    private fun formatDiscountText(
        context: Context,
        voucherDiscountTotal: Int,
        details: CascadingVoucherDetails?,
        type: VoucherType,
    ): CharSequence {
        // Built from discountTotal and used for non-cascading vouchers and for the full-discount
        // text of cascading absolute vouchers.
        val price = Price.newInstance(voucherDiscountTotal, currency)
        return if (type is CascadingVoucherType) {
            val amountUntilNextDiscount = details?.amountUntilNextDiscount
            val nextDiscount = details?.nextDiscount
            // A non-null amountUntilNextDiscount selects the message naming the current tier
            // discount, the amount still needed and the next tier discount.
            if (amountUntilNextDiscount != null) {
                // The range just below the last one that grants the next discount
                val range = type.ranges.run {
                    // Walks backwards to the last range whose discount equals nextDiscount; after
                    // previous(), nextIndex() is that range's index. With discounts [5, 10, 15]
                    // and nextDiscount 15, idx is 2 and the range at index 1 (discount 10) is
                    // chosen.
                    val idx = listIterator(size).run {
                        var idx = -1
                        while (hasPrevious()) {
                            val previous = previous()
                            when (previous.discount) {
                                nextDiscount -> {
                                    idx = nextIndex()
                                    break
                                }
                            }
                        }
                        idx
                    }
                    // If no range matches, idx is -1, and if the first range matches, idx is 0; in
                    // both cases getOrNull gets a negative index and returns null, so
                    // formatDiscount receives null.
                    getOrNull(idx - 1)
                }

                val previousDiscount = type.formatDiscount(range?.discount, currency)
                val price = Price.newInstance(amountUntilNextDiscount, currency).toString()
                // This shadows the raw nextDiscount above; from here on the name holds the
                // formatted text.
                val nextDiscount = type.formatDiscount(nextDiscount, currency)

                // The three inserted values are passed to boldSubstring, so each must appear in
                // the formatted message as given.
                SpannableString(context.getString(R.string.voucher_next_discount_message, previousDiscount, price, nextDiscount))
                    .boldSubstring(previousDiscount)
                    .boldSubstring(price)
                    .boldSubstring(nextDiscount)
            } else {
                // This exhaustive when has no else, so CascadingVoucherType covers only these two
                // subtypes; a relative voucher shows the last range's percentage rather than
                // discountTotal.
                val fullDiscount = when (type) {
                    is CascadingAbsoluteVoucherType -> price.toString()
                    is CascadingRelativeVoucherType -> type.formatDiscount(type.ranges.lastOrNull()?.discount, currency)
                }

                SpannableString(context.getString(R.string.voucher_cascading_discount_message, fullDiscount)).boldSubstring(fullDiscount)
            }
        } else {
            SpannableString(context.getString(R.string.voucher_discount_message, price)).boldSubstring(price.toString())
        }
    }

    private fun buildShareText(voucher: Voucher): String {
        val context = binding.root.context
        // Each format helper returns an empty string when its condition does not apply, so that
        // bullet line is left out.
        return context.getString(R.string.voucher_conditions_title) + "\n" +
                voucher.formatMinOrderValue() +
                voucher.formatMaxAmount() +
                voucher.formatOnSaleCondition() +
                "\n• ${context.getString(R.string.voucher_conditions_general)}" +
                voucher.formatCascadingRanges() +
                "\n\n${context.getString(R.string.voucher_conditions_footer)}"
    }

    private fun Voucher.formatMinOrderValue(): String {
        val context = binding.root.context
        // Only a positive minimum order value adds a line; it is given in cents and formatted
        // through Price.
        return if (conditions.minOrderValueInCents > 0) {
            val amount = Price.newInstance(conditions.minOrderValueInCents, currency)
            "\n• ${context.getString(R.string.voucher_condition_min_order_value, amount)}"
        } else {
            ""
        }
    }

    private fun Voucher.formatMaxAmount(): String {
        val context = binding.root.context
        // Only types implementing WithMaxAmount with a positive maxAmount add a line, and that
        // line ends with an extra newline.
        return ((type as? WithMaxAmount)?.maxAmount?.let { amount ->
            if (amount > 0) {
                val formattedAmount = Price.newInstance(amount, currency)
                "\n• ${context.getString(R.string.voucher_condition_max_amount, formattedAmount)}\n"
            } else {
                ""
            }
        }).orEmpty()
    }

    private fun Voucher.formatCascadingRanges(): String {
        // Non-cascading vouchers add nothing; otherwise each range becomes a bullet with its
        // starting order value and its discount.
        return (type as? CascadingVoucherType)?.run {
            "\n\n" + ranges.joinToString("\n") { range ->
                val discount = formatDiscount(range.discount, currency)
                val minAuftragswert = Price.newInstance(range.from, currency)
                "• " + binding.getString(R.string.voucher_cascading_range, minAuftragswert, discount)
            }
        }.orEmpty()
    }

    private fun Voucher.formatOnSaleCondition(): String {
        val context = binding.root.context
        // Any other onSale value, including null, adds no line.
        return when (conditions.onSale) {
            Conditions.OnSale.ONLY_ON_SALE -> "\n• ${context.getString(R.string.voucher_condition_only_on_sale)}"
            Conditions.OnSale.NOT_ON_SALE -> "\n• ${context.getString(R.string.voucher_condition_not_on_sale)}"
            else -> ""
        }
    }
}
