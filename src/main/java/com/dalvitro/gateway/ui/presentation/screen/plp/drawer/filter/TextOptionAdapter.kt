/*
 * Shows the options of a text filter as a row of selectable labels. A tap changes isSelected on
 * the shared option objects, redraws the list and posts a FilterOptionClickedEvent on the RxBus,
 * with multiSelect choosing between toggling and single choice.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.gateway.rxbus.events.plp.FilterOptionClickedEvent
import app.ui.binding.TextItemBinding
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption

class TextOptionAdapter(
    val options: List<TextFilterOption>,
    val multiSelect: Boolean,
    val rxBus: RxBus
) : RecyclerView.Adapter<TextOptionAdapter.TextOptionViewHolder>() {

    override fun onBindViewHolder(holder: TextOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOptionViewHolder =
        TextOptionViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = options.size

    inner class TextOptionViewHolder(private val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filterOption: TextFilterOption) {
            binding.text.text = filterOption.optionValue
            binding.text.isSelected = filterOption.isSelected

            // The listener is set on each bind so a recycled holder's listener acts on the option
            // now shown.
            if (multiSelect) binding.root.setOnClickListener { toggleOption(filterOption) }
            else binding.root.setOnClickListener { selectExclusive(filterOption) }
        }

        private fun toggleOption(filterOption: TextFilterOption) {
            // In multi-select, a second tap clears the option again and still posts an event.
            filterOption.isSelected = !filterOption.isSelected

            notifyDataSetChanged()

            rxBus.send(FilterOptionClickedEvent(filterOption))
        }

        private fun selectExclusive(filterOption: TextFilterOption) {
            // In single choice, tapping the chosen option is ignored; any other tap clears all
            // options, then selects this one.
            if (filterOption.isSelected) return

            options.forEach { it.isSelected = false }

            filterOption.isSelected = true

            notifyDataSetChanged()

            rxBus.send(FilterOptionClickedEvent(filterOption))
        }
    }
}
