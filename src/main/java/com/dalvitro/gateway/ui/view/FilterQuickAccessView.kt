/*
 * Shows filter options as a horizontal row of chips and passes a tapped chip's option to
 * itemClickListener. The options are kept in quickFilterItems, which the adapter reads directly.
 * setFilterOptionsList replaces the options and then tells the adapter that the whole data set
 * changed. The bar's height is fixed during measuring from a freshly inflated chip, not from the
 * chips in the list.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.filters.FilterOption
import app.ui.binding.ChipBinding
import productlist.FilterOptionCallback
import app.res.LayoutIds
import java.io.Serializable

/**
 * Represents the filter quick access view
 */
class FilterQuickAccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * While this is null, chip taps are ignored.
     */
    internal var itemClickListener: FilterOptionCallback? = null
    /**
     * Shared with the inner adapter; items with a null filterOption survive setFilterOptionsList
     * and are left out of getFilterOptions.
     */
    private val quickFilterItems: MutableList<QuickFilterItem> = mutableListOf()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = QuickFilterAdapter()
    }

    /**
     * Appends without clearing, so old items must be removed first, as setFilterOptionsList does;
     * each label comes from the option's label().
     */
    private fun setFilterOptions(filterOptions: List<FilterOption>) {
        quickFilterItems.addAll(filterOptions.map { QuickFilterItem(it.label(), it) })
    }

    /**
     * Items with a null option are skipped, so the result can be shorter than the adapter's item
     * count.
     */
    fun getFilterOptions(): List<FilterOption> {
        return quickFilterItems.filter { it.filterOption != null }
            .map { it.filterOption!! }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The chip is inflated and measured on every measure pass to find the bar height.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.chip, this, false
        )
        // the measured height of a freshly inflated chip plus 2 is passed on as an exact height spec
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        // For example, a chip measuring 48 px gives an exact height of 50 px; the width spec is
        // passed on unchanged.
        val height = view.measuredHeight + 2
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    fun setFilterOptionsList(filterOptions: List<FilterOption>) {
        // On an empty list the removal is skipped. Otherwise, items with a null option are kept
        // and the new options are appended after them.
        val hasOldOptions = quickFilterItems.isNotEmpty()
        if (hasOldOptions) {
            quickFilterItems.removeAll(quickFilterItems.filter { it.filterOption != null })
        }

        setFilterOptions(filterOptions)
        // The whole list is refreshed; no change is reported for single items.
        adapter?.notifyDataSetChanged()
    }

    private inner class QuickFilterAdapter :
        Adapter<QuickFilterAdapter.QuickFilterViewHolder>() {

        override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
            val quickFilterItem = quickFilterItems[position]

            val chipBinding = holder.binding

            chipBinding.chip.text = quickFilterItem.label
            // The listener is replaced on every bind, so a recycled chip reports the item now at
            // its position.
            chipBinding.chip.setOnClickListener { v: View ->
                handleItemClick(
                    this@FilterQuickAccessView, quickFilterItem, v
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
            val binding = ChipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return QuickFilterViewHolder(binding)
        }

        override fun getItemCount(): Int = quickFilterItems.size

        private fun handleItemClick(
            filterQuickAccessView: FilterQuickAccessView, quickFilterItem: QuickFilterItem,
            chipView: View
        ) {
            if (filterQuickAccessView.itemClickListener == null) return

            // Items without an option do nothing when tapped.
            if (quickFilterItem.filterOption != null) {
                filterQuickAccessView.itemClickListener?.onFilterOptionSelected(quickFilterItem.filterOption!!)
            }
        }

        inner class QuickFilterViewHolder(val binding: ChipBinding) :
            ViewHolder(binding.root)
    }

    /*****************************
     * QuickFilterItem definition
     ****************************/
    class QuickFilterItem(val label: String, val filterOption: FilterOption?) : Serializable
}
