/*
 * Shows gift cards in a RecyclerView, one info card per gift card: the title holds the formatted
 * balance, the price field holds the masked code and the subtitle holds the validity date. Tapping
 * a row's badge passes that row's gift card to the callback given to the constructor. ListAdapter
 * and the diff callback below turn each new list into row updates. The adapter creates one date
 * formatter, and every view holder uses it.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoCardBinding
import com.dalvitro.android.domain.entity.cart.GiftCard
import com.dalvitro.android.util.CurrencyFormatter
import resources.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows are matched by id, so a card whose balance or date changes is redrawn in place rather than
 * removed and inserted again; a full equality check decides whether it needs a rebind.
 */
private class GiftCardDiffCallback : DiffUtil.ItemCallback<GiftCard>() {

    override fun areItemsTheSame(oldItem: GiftCard, newItem: GiftCard): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GiftCard, newItem: GiftCard): Boolean {
        return oldItem == newItem
    }
}

class GiftCardAdapter(
    private val onRemoveGiftCardClick: (GiftCard) -> Unit
) : ListAdapter<GiftCard, GiftCardAdapter.GiftCardViewHolder>(
    GiftCardDiffCallback()
) {

    /**
     * The pattern is fixed, for example "05.03.2024, 14:30", but the locale is read once, when the
     * adapter is built.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val binding = InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftCardViewHolder(binding, onRemoveGiftCardClick)
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so that bindValidUntil can reach the adapter's shared dateFormat.
     */
    inner class GiftCardViewHolder(
        private val binding: InfoCardBinding,
        private val onRemoveClick: (GiftCard) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(giftCard: GiftCard) {
            binding.subtitle.bindValidUntil(giftCard.validUntil?.time)
            binding.price.text = giftCard.maskedCode
            binding.title.text = CurrencyFormatter.formatCurrency(
                giftCard.balance.amount,
                giftCard.balance.currency
            )

            // The listener is set again on each bind, so a recycled view captures the card it
            // shows now, not the one it showed before.
            binding.badge.setOnClickListener { onRemoveClick(giftCard) }
        }

        /**
         * This is an extension on TextView, so the text assigned below belongs to the receiver
         * (the subtitle), while binding still refers to the holder's binding. The date is in
         * milliseconds, ready for Date(Long).
         */
        private fun TextView.bindValidUntil(date: Long?) {
            val validUntilString = binding.root.context.getString(R.string.h24_voucher_valid_to)
            // The string's single placeholder gets the formatted date. If the date is null, the
            // text is cleared.
            text = date?.let { validUntilString.format(dateFormat.format(Date(it))) }
        }
    }
}
