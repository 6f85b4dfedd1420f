/*
 * Shows a list of vouchers followed by one extra footer row for the "no voucher applied" option.
 * The list is diffed by voucher code, and the adapter keeps two flags that the rows read when they
 * are bound: whether the list is disabled, and whether no voucher is selected. submitList works
 * out the footer flag before handing the list to ListAdapter. setDisabled rebinds every row, the
 * footer included. Cascading details reach a voucher row only when their code matches that
 * voucher.
 */
package com.dalvitro.catalog.ui.screen.voucher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.voucher.Voucher
import app.util.isNotNullOrEmpty
import app.binding.VoucherDetailBinding
import app.binding.VoucherOptionBinding

class VoucherAdapter(
    private val currency: String?,
    private val onVoucherClick: (String) -> Unit,
    private val onRemoveVoucherClick: (Voucher) -> Unit,
    private val onProductListClick: (String) -> Unit,
    private val onNoVoucherAppliedClick: () -> Unit,
    private val onConditionsClick: (String) -> Unit,
    private val onNotAlteRiaCtaClick: () -> Unit,
    private val provideCascadingVoucherDetails: () -> CascadingVoucherDetails?,
) : ListAdapter<Voucher, RecyclerView.ViewHolder>(VoucherDiffCallback()) {

    private companion object

    /**
     * Shared by both row kinds: the inner FooterViewHolder reads it directly, while
     * VoucherViewHolder receives it through bind.
     */
    private var disabled = false
    /**
     * Starts true because an empty list has nothing selected, so the footer begins checked.
     */
    private var noVoucherSelected = true

    private fun isCodeMatching(voucherDetails: CascadingVoucherDetails?, voucher: Voucher?): Boolean {
        // The comparison ignores case, and a null or empty details code never matches any voucher.
        return voucherDetails?.code.isNotNullOrEmpty() && voucherDetails?.code.equals(voucher?.code, true)
    }

    private fun allUnselected(list: List<Voucher>?): Boolean {
        // Returns true for a null list, an empty list, or a list with no selected voucher, because
        // a null result from any also fails the != true test.
        return list?.any { it.selected } != true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Type 0 is a voucher row and any other type is the footer; a null currency is passed
            // on as an empty string.
            0 -> VoucherViewHolder(
                binding = VoucherDetailBinding.inflate(inflater, parent, false),
                currency = currency ?: "",
                onVoucherClick = onVoucherClick,
                onRemoveVoucherClick = onRemoveVoucherClick,
                onProductListClick = onProductListClick,
                onConditionsClick = onConditionsClick,
                onNotAlteRiaCtaClick = onNotAlteRiaCtaClick,
            )
            else -> FooterViewHolder(
                VoucherOptionBinding.inflate(inflater, parent, false),
                onNoVoucherAppliedClick,
            )
        }
    }

    override fun submitList(list: List<Voucher>?) {
        noVoucherSelected = allUnselected(list)
        // itemCount still reflects the old list here, so this refreshes the old footer position;
        // with 3 old vouchers that is position 3.
        notifyItemChanged(itemCount - 1)

        super.submitList(list)
    }

    @JvmName("updateDisabled") fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        // itemCount includes the footer, so the footer radio and its enabled state are rebound
        // too.
        notifyItemRangeChanged(0, itemCount)
    }

    // One extra item at the end for the "no voucher" option
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the last position is the footer; with 2 vouchers itemCount is 3, positions 0
            // and 1 give type 0 and position 2 gives type 1.
            position < itemCount - 1 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position < itemCount - 1 -> {
                val voucher = currentList.getOrNull(position)
                val cascadingDetails = provideCascadingVoucherDetails()
                // Cascading details are passed only to the voucher whose code matches them; every
                // other voucher gets null.
                voucher?.let { (holder as? VoucherViewHolder)?.bind(it, disabled, cascadingDetails.takeIf { isCodeMatching(cascadingDetails, voucher) }) }
            }
            else -> {
                (holder as? FooterViewHolder)?.bind()
            }
        }
    }

    /**
     * Inner so that bind can read the adapter's current disabled and noVoucherSelected values.
     */
    inner class FooterViewHolder(
        private val binding: VoucherOptionBinding,
        private val onNoVoucherAppliedClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { notifyNoVoucherClicked(it) }
        }

        private fun notifyNoVoucherClicked(view: View) {
            onNoVoucherAppliedClick()
        }

        fun bind() {
            binding.radioButton.setState(disabled, noVoucherSelected)
            // A disabled root does not perform its click, so the listener set in init stays
            // inactive while the list is disabled.
            binding.root.isEnabled = !disabled
        }
    }

    private class VoucherDiffCallback : DiffUtil.ItemCallback<Voucher>() {
        override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            // Any change in the voucher's fields counts as a content change and triggers a rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            // Identity is the code alone, so a voucher keeps its row when its other fields change.
            return oldItem.code == newItem.code
        }

    }
}
