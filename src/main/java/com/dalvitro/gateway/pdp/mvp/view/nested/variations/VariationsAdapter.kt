/*
 * Shows the options of a variation's groups as a single-choice list of checkable rows, with
 * optional header rows above them. The constructor flattens the groups into items once, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder dispatch on each item's itemType.
 * Selection state lives only in selectedOption. A check in a row flows through its holder's
 * callback, which redraws the old and new rows, stores the option and reports it to the owner
 * through onItemSelected.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.lexicon.LexiconizableString
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroup
import com.dalvitro.android.ui.components.PriceAlignment
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.util.applyTextColor
import app.ui.binding.CheckableItemBinding3 as CheckableItemBinding
import app.ui.binding.ThreeTextBinding
import pdp.R as PdpR
import resources.R

class VariationsAdapter(
    groups: List<VariationGroup>,
    private var selectedOption: ProductConfiguration?,
    private val onItemSelected: (ProductConfiguration) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once in init and never changed afterwards, so positions stay fixed for the adapter's
     * lifetime.
     */
    private val items = mutableListOf<ListItem>()

    init {
        // groupBy keeps first-seen key order and merges groups with equal keys. Example: groups
        // A(k1), B(k2), C(k1) give k1's header, A's and C's options, then k2's header and B's
        // options.
        val groupedByMasterText = groups.groupBy { it.lexiconizableString }

        groupedByMasterText.forEach { entry ->
            val listItems = mutableListOf<ListItem>()
            // A header row appears only when the key has abstract text; otherwise that key's
            // options follow the previous ones with no header.
            if (entry.key?.abstractLexiconizable != null) {
                listItems += ListItem.Header(entry.key)
            }
            listItems += entry.value.flatMap { it.options }.map { option -> ListItem.Configuration(option.toProductConfiguration()) }
            items.addAll(listItems)
        }
    }

    /**
     * itemType ties each item to the view holder built for it in onCreateViewHolder.
     */
    sealed class ListItem(val itemType: Int) {

        data class Header(val lexiconizableString: LexiconizableString?) : ListItem(VIEW_TYPE_HEADER)

        data class Configuration(val option: ProductConfiguration) : ListItem(VIEW_TYPE_CONFIGURATION)

        companion object {

            const val VIEW_TYPE_HEADER = 1
            const val VIEW_TYPE_CONFIGURATION = 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ListItem.VIEW_TYPE_HEADER -> {
                HeaderViewHolder(ThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            ListItem.VIEW_TYPE_CONFIGURATION -> {
                // The callback redraws the previously selected row, then the new one, before
                // selectedOption changes. onBindViewHolder compares each row with selectedOption,
                // so both rows show the new state once they are rebound.
                ConfigurationViewHolder(
                    binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    selectedItemChanged = {
                        selectedOption?.let {
                            notifyOptionChanged(it)
                        }
                        notifyOptionChanged(it)
                        selectedOption = it
                        onItemSelected(it)
                    }
                )
            }

            else -> throw IllegalStateException("Unsupported List Item Type : $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            ListItem.VIEW_TYPE_HEADER -> {
                with(holder as HeaderViewHolder) {
                    bindHeader((item as ListItem.Header).lexiconizableString)
                }
            }

            ListItem.VIEW_TYPE_CONFIGURATION -> {
                val option = (item as ListItem.Configuration).option
                with(holder as ConfigurationViewHolder) {
                    // Rows are matched by equality with selectedOption, so a preselected option
                    // from the owner shows as checked only if it equals one of the converted
                    // options.
                    bind(option, isSelected = option == selectedOption)
                }
            }
        }
    }

    private fun notifyOptionChanged(option: ProductConfiguration) {
        // Finds the first configuration row equal to the option; header rows never match.
        val index = items.indexOfFirst { it is ListItem.Configuration && it.option == option }
        notifyItemChanged(index)
    }

    class ConfigurationViewHolder(
        private val binding: CheckableItemBinding,
        private val selectedItemChanged: (ProductConfiguration) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: ProductConfiguration, isSelected: Boolean) {
            binding.composeView.setContent {
                ProductPricesInfo(
                    prices = option.prices,
                    energyClass = EnergyClass.NOT_SPECIFIED,
                    alignment = PriceAlignment.IndexedScope
                )
            }

            // Disabled rows get the suffixed title and grey text, and enabled rows get plain text,
            // so a recycled view never keeps the previous row's look.
            if (option.isDisabled) {
                bindDisabled(option)
            } else {
                bindEnabled(option)
            }
            bindCheckState(isSelected, option)
            bindImage(
                itemView = binding.imageView,
                shouldShowImagePlaceholder = option.shouldShowImagePlaceholder,
                imageUrl = option.imageUrl,
                isDisabled = option.isDisabled
            )
        }

        private fun bindCheckState(
            isSelected: Boolean,
            option: ProductConfiguration
        ) {
            // A tap anywhere on the row goes through the checkbox, so row and checkbox taps share
            // one path. Checking an already checked box raises no change event, so a second tap
            // does nothing.
            binding.root.setOnClickListener { binding.checkBox.isChecked = true }

            // The listener is cleared first so that setting the bound state on a recycled view
            // does not report the earlier option as selected.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = isSelected
            // A selected option cannot be unchecked; only selecting another one changes it
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    binding.checkBox.isChecked = true
                } else {
                    selectedItemChanged(option)
                }
            }
        }

        private fun bindDisabled(option: ProductConfiguration) {
            val ctx = binding.root.context
            binding.textView.text = ctx.getString(
                PdpR.string.disabled_option_title,
                option.title,
                ctx.getString(R.string.disabled_option_suffix)
            )
            // With the row and checkbox disabled, taps on a disabled option cannot reach
            // selectedItemChanged.
            binding.root.isEnabled = false
            binding.checkBox.isEnabled = false
            applyTextColor(ContextCompat.getColor(ctx, R.color.text_disabled), binding.textView)
        }

        private fun bindEnabled(option: ProductConfiguration) {
            binding.textView.text = option.title
            binding.root.isEnabled = true
            binding.checkBox.isEnabled = true
            binding.textView.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.text_enabled)
            )
        }
    }

    class HeaderViewHolder(private val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root) {

        private companion object

        /**
         * Toggled by the expand control and read by updateDescriptionText to pick the label and
         * line limit.
         */
        private var expanded = false

        fun bindHeader(string: LexiconizableString?) {
            binding.thirdTextView.text = string?.title
            binding.firstTextView.text = string?.abstractLexiconizable?.getAbstract()
            // The expand control shows only when the abstract reports an ellipsis; a null string
            // or abstract hides it.
            binding.secondTextView.isVisible = string?.abstractLexiconizable?.hasEllipsis() ?: false
            updateDescriptionText()
            binding.secondTextView.setOnClickListener {
                expanded = !expanded
                updateDescriptionText()
            }
        }

        private fun updateDescriptionText() {
            val ctx = binding.root.context
            binding.secondTextView.text = if (expanded) {
                ctx.getText(R.string.show_less)
            } else {
                ctx.getText(R.string.show_more)
            }
            // Collapsed text shows two lines; expanded text allows up to 100.
            binding.firstTextView.maxLines = if (expanded) 100 else 2
        }
    }
}
