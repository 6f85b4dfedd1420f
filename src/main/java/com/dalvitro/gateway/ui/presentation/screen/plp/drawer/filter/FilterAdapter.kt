/*
 * Lists the drawer's filters as pairs of rows: a title row followed by a body row for the same
 * filter. The body is either a horizontal nested list of text or color options, or a min/max
 * editor with a range seek bar for range filters. The view holders write the user's choice
 * straight into the Filter objects they are bound to and post a FilterOptionClickedEvent on the
 * RxBus, so listeners read the new state from the filter itself. setFilters replaces the list
 * contents, and getFilters returns that same list.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpaceItemDecoration
import com.dalvitro.gateway.rxbus.events.plp.FilterOptionClickedEvent
import app.resources4.DimenIds
import app.resources4.StringIds
import app.ui.binding.PriceRangeFilterBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.SingleTextBinding
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

/**
 * The adapter's own list, changed in place by setFilters; the default empty list gives zero rows.
 */
class FilterAdapter(
    private val filters: ArrayList<Filter> = ArrayList(),
    private val rxBus: RxBus
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filters[getRealPosition(position)])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(SingleTextBinding.inflate(layoutInflater, parent, false))
            TYPE_RANGE -> RangeFilterViewHolder(PriceRangeFilterBinding.inflate(layoutInflater, parent, false), rxBus)
            else -> NestedOptionsViewHolder(RecyclerListBinding.inflate(layoutInflater, parent, false), rxBus)
        }
    }

    /**
     * There are two rows per filter, so three filters give six rows, at positions 0 to 5.
     */
    override fun getItemCount(): Int = filters.size * 2

    /**
     * Even positions are titles, and odd positions take their view type from the filter they
     * belong to.
     */
    override fun getItemViewType(position: Int): Int = when {
        isEvenNumber(position) -> TYPE_TITLE
        // filter type 2 is a range filter
        filters[getRealPosition(position)].type == 2 -> TYPE_RANGE
        else -> TYPE_OPTIONS
    }

    private fun isEvenNumber(position: Int) = (position and 1) == 0
    /**
     * Maps a row to its filter by halving, so rows 4 and 5 both give filter 2. The zero check
     * returns the same value as 0 / 2.
     */
    private fun getRealPosition(position: Int) = if (position == 0) 0 else position / 2

    fun setFilters(filters: ArrayList<Filter>) {
        // Copies the entries into the adapter's own list, so later adds or removes on the argument
        // list don't reach the adapter.
        this.filters.clear()
        this.filters.addAll(filters)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so the selections made in the rows can be read through
     * it.
     */
    fun getFilters() = filters

    abstract class FilterViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        abstract fun bind(filter: Filter)
    }

    class TitleViewHolder(private val binding: SingleTextBinding) : FilterViewHolder(binding.root) {
        override fun bind(filter: Filter) {
            // filter type 1 is a text filter
            binding.text.text = if (filter.type == 1) binding.root.context.resources.getString(StringIds.TEXT_FILTER_TITLE)
            else filter.name
        }
    }

    /**
     * Each holder keeps one horizontal RecyclerView, and only its inner adapter is swapped on each
     * bind.
     */
    class NestedOptionsViewHolder(private val binding: RecyclerListBinding, private val rxBus: RxBus) : FilterViewHolder(binding.root) {
        init {
            binding.list.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                // Added once in init, because adding the decoration on every bind would stack the
                // spacing.
                addItemDecoration(
                    with(binding.root.context.resources) {
                        SpaceItemDecoration(
                            getDimensionPixelSize(DimenIds.START_END_SPACE),
                            getDimensionPixelSize(DimenIds.BETWEEN_ITEMS_SPACE)
                        )
                    }
                )
            }
        }

        override fun bind(filter: Filter) {
            // The cast follows the type code: types 1 and 4 must be TextFilter and type 3 must be
            // ColorFilter, or the cast throws. The options list is passed as is, so the inner
            // adapters change the filter's own option objects.
            when (filter.type) {
                // text filter types
                1, 4 ->
                    with(filter as TextFilter) {
                        binding.list.adapter = TextOptionAdapter(filter.options, multiSelect, rxBus)
                    }
                // color filter type
                3 ->
                    with(filter as ColorFilter) {
                        binding.list.adapter = ColorOptionAdapter(filter.options, multiSelect, rxBus)
                    }
            }
        }
    }

    class RangeFilterViewHolder(private val binding: PriceRangeFilterBinding, val rxBus: RxBus) : FilterViewHolder(binding.root) {
        /**
         * Kept so the watcher from an earlier bind can be removed before a new one is added for
         * the next filter.
         */
        private var minWatcher: TextWatcher? = null
        private var maxWatcher: TextWatcher? = null

        override fun bind(filter: Filter) {
            if (filter is RangeFilter) {
                bindMinInput(filter)
                bindMaxInput(filter)
                with(binding.rangeBar) {
                    setRange(filter.min, filter.max)
                    // With no selection yet, the thumbs sit at the filter's own min and max.
                    setCurrentMin(filter.selectedMin ?: filter.min)
                    setCurrentMax(filter.selectedMax ?: filter.max)

                    setOnRangeSeekBarChangeListener(RangeChangeListener(filter, this@RangeFilterViewHolder))
                }
            }
        }

        private fun bindMinInput(filter: RangeFilter) {
            // The old watcher is removed first, so setting the new filter's text below can't write
            // into the filter shown before.
            binding.minInput.removeTextChangedListener(minWatcher)
            refreshMin(filter, true)

            minWatcher = object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the digits are kept, which drops the unit suffix written by refreshMin
                    // (for example, 120 followed by a unit without digits gives 120).
                    s.toString().filter { it.isDigit() }.let {
                        if (it.isNotEmpty()) {
                            // A number too long for an Int becomes the bar's absolute max, which
                            // the checks below then lower to the current max.
                            var textValue = it.toIntOrNull() ?: binding.rangeBar.absoluteMaxValue
                            if (textValue < binding.rangeBar.absoluteMinValue)
                                textValue = binding.rangeBar.absoluteMinValue
                            if (textValue > binding.rangeBar.absoluteMaxValue)
                                textValue = binding.rangeBar.absoluteMaxValue
                            // The minimum may not pass the current maximum, so with the max at
                            // 300, typing 400 sets the minimum to 300.
                            if (textValue > binding.rangeBar.currentMax)
                                textValue = binding.rangeBar.currentMax

                            binding.rangeBar.setCurrentMin(textValue)
                            filter.selectedMin = textValue

                            rxBus.send(FilterOptionClickedEvent(filter))
                        }
                    }
                }
            }.also {
                binding.minInput.addTextChangedListener(it)
            }

            // The listener is replaced on each bind so it points at the current filter.
            binding.minInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) onFocusLost(v, filter) }
        }

        private fun bindMaxInput(filter: RangeFilter) {
            binding.maxInput.removeTextChangedListener(maxWatcher)
            refreshMax(filter, true)

            maxWatcher = object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString().filter { it.isDigit() }.let {
                        if (it.isNotEmpty()) {
                            // When out of range, the max field falls back on the filter's own min
                            // and max rather than the bar's values, and it is never allowed below
                            // the current minimum.
                            var textValue = it.toIntOrNull() ?: filter.max
                            if (textValue < binding.rangeBar.absoluteMinValue)
                                textValue = filter.min
                            if (textValue > binding.rangeBar.absoluteMaxValue)
                                textValue = filter.max
                            if (textValue < binding.rangeBar.currentMin)
                                textValue = binding.rangeBar.currentMin

                            binding.rangeBar.setCurrentMax(textValue)
                            filter.selectedMax = textValue

                            rxBus.send(FilterOptionClickedEvent(filter))
                        }
                    }
                }
            }.also {
                binding.maxInput.addTextChangedListener(it)
            }

            binding.maxInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) onFocusLost(v, filter) }
        }

        /**
         * Hides the keyboard, then rewrites both fields from the stored selection, so each shows
         * its value with the unit again after the user typed digits without it.
         */
        private fun onFocusLost(view: View, filter: RangeFilter) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view.windowToken, 0)
            refreshMin(filter, true)
            refreshMax(filter, true)
        }

        private fun refreshMin(filter: RangeFilter, onEdit: Boolean) {
            val textValue = filter.selectedMin ?: filter.min

            // With onEdit true, the text is written while the watcher is attached. With false, the
            // watcher is detached for the write, so the new text is not parsed back, clamped and
            // sent as another event.
            if (onEdit) binding.minInput.setText("${textValue} ${filter.unit}")
            else {
                binding.minInput.removeTextChangedListener(minWatcher)
                binding.minInput.setText("${textValue} ${filter.unit}")
                binding.minInput.addTextChangedListener(minWatcher)
            }
        }

        private fun refreshMax(filter: RangeFilter, onEdit: Boolean) {
            val textValue = filter.selectedMax ?: filter.max

            if (onEdit) binding.maxInput.setText("${textValue} ${filter.unit}")
            else {
                binding.maxInput.removeTextChangedListener(maxWatcher)
                binding.maxInput.setText("${textValue} ${filter.unit}")
                binding.maxInput.addTextChangedListener(maxWatcher)
            }
        }

        /**
         * While dragging, onValuesChanged updates the filter and both fields without posting
         * anything; the event goes out only from onValuesSelected.
         */
        private class RangeChangeListener(private val filter: Filter, private val holder: RangeFilterViewHolder) : RangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onValuesSelected(bar: RangeSeekBar, minValue: Int, maxValue: Int) {
                holder.rxBus.send(FilterOptionClickedEvent(filter as FilterOption))
            }

            override fun onValuesChanged(bar: RangeSeekBar, minValue: Int, maxValue: Int) {
                (filter as RangeFilter).selectedMin = minValue
                (filter as RangeFilter).selectedMax = maxValue

                holder.refreshMin(filter, false)
                holder.refreshMax(filter, false)
            }
        }

        /**
         * Lets the watchers above override only onTextChanged.
         */
        private abstract class EmptyTextWatcher : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    companion object {
        /**
         * View type codes used by getItemViewType, separate from the codes in Filter.type.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_RANGE = 1
        private const val TYPE_OPTIONS = 2
    }
}
