/*
 * Shows a filter list with a button that reports how many products match the current selection.
 * The FilterAdapter posts FilterOptionClickedEvent on rxBus; onFilterOptionClicked updates
 * filterOptions and asks the view model for a new count, whose Loading, CountingSuccess and
 * CountingError states drive the progress bar, the button label and an error dialog. Pressing
 * retryButton publishes the adapter's filters and a copy of filterOptions in a
 * FilterSelectionEvent, then a FiltersAppliedEvent. filters is restored in onCreate and
 * filterOptions in onViewCreated, and onSaveInstanceState writes both back under the same keys.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.gateway.rxbus.events.plp.FilterOptionClickedEvent
import com.dalvitro.gateway.rxbus.events.plp.FilterSelectionEvent
import com.dalvitro.gateway.rxbus.events.plp.FiltersAppliedEvent
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.jakewharton.rxbinding2.view.RxView
import app.ui.binding.ProgressListBinding
import decoration.DrawableItemDecoration
import app.di5.GatewayComponent
import app.di5.GatewayComponentHolder
import app.ui.recycler.dismissOnDestroy
import app.ui.recycler.integerArgument
import resources.R
import timber.log.Timber
import app.util.getSerializableCompat
import app.util.toScreen
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import design.R as DesignR

class FilteredProductsCountFragment : BaseFragment() {

    private var _binding: ProgressListBinding? = null
    /**
     * Throws between onDestroyView, which nulls _binding, and the next onCreateContentView, so
     * only view callbacks and view-state handlers may touch it.
     */
    private val binding: ProgressListBinding get() = _binding!!

    private var productListId: String? = null
    /**
     * Taken from saved state if present, else from arguments, in onCreate; the count request sends
     * this list, not the adapter's.
     */
    private lateinit var filters: ArrayList<Filter>
    /**
     * Holds the options picked by clicks: for single-select parents at most one per
     * parentFilterKey, and one RangeFilter per key.
     */
    private lateinit var filterOptions: MutableList<FilterOption>
    private var showingArModeProducts: Boolean = false
    private var voucherCode: String? = null
    private var searchQuery: String? = null

    /**
     * Both delegates re-read the arguments on every access, and requireArguments throws if the
     * fragment has none.
     */
    private val backendConfig: ThirdPartyBackendConfig by BackendConfigArgument(KEY_THIRD_PARTY_BACKEND_CONFIG)
    private val deeplinkFilters: HashMap<String, String>? by DeeplinkFiltersArgument(EXTRA_DEEPLINK_FILTERS)

    private val initialArticlesCount: Int? by integerArgument(EXTRA_INITIAL_ARTICLES_COUNT)

    lateinit var adapter: FilterAdapter

    private val viewModel by viewModels<FilteredProductsCountViewModel> { viewModelFactory }

    override val screenName: String = ""
    private val trackingKey: String
        get() = "plp_sort_filter"

    /**
     * Throws if there are no arguments or no origin string under the key, and it is read on every
     * onResume.
     */
    val originScreen: String
        get() = arguments?.getString(EXTRA_ORIGIN_SCREEN)!!

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ProgressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects before the adapter is built, because the adapter is handed rxBus.
        GatewayComponentHolder.gatewayComponent.inject(this)
        adapter = FilterAdapter(rxBus = rxBus)
        arguments?.let {
            // The block runs only when arguments exist; only filters prefers savedInstanceState,
            // while the other fields always come from the arguments.
            val source = savedInstanceState ?: it
            // API 33 added the class-typed getter; older versions use the deprecated untyped one,
            // and a missing list becomes empty.
            filters = (if (Build.VERSION.SDK_INT >= 33) {
                source.getParcelableArrayList(EXTRA_FILTERS, Filter::class.java)
            } else {
                @Suppress("DEPRECATION")
                source.getParcelableArrayList<Filter>(EXTRA_FILTERS)
            }) ?: arrayListOf()
            adapter.setFilters(filters)
            // productListId is saved in onSaveInstanceState but read back here only from the
            // arguments.
            productListId = it.getString(EXTRA_PRODUCT_LIST_ID)
            showingArModeProducts = it.getBoolean(EXTRA_SHOWING_AR_PRODUCTS)
            voucherCode = it.getString(EXTRA_VOUCHER_CODE)
            searchQuery = it.getString(EXTRA_SEARCH_QUERY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        eventTracker.trackScreenWithSuffix(originScreen.toScreen(), trackingKey)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves what the adapter currently holds; filterOptions is copied into a new ArrayList
        // because the Bundle call requires an ArrayList.
        outState.putParcelableArrayList(EXTRA_FILTERS, adapter.getFilters())
        outState.putParcelableArrayList(EXTRA_FILTER_OPTIONS, arrayListOf<FilterOption>().apply {
            addAll(filterOptions)
        })
        outState.putString(EXTRA_PRODUCT_LIST_ID, productListId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), DesignR.drawable.divider)
        // The divider is added only when the drawable resolves; otherwise rows have no separator.
        if (dividerDrawable != null) {
            recyclerView.addItemDecoration(DrawableItemDecoration(dividerDrawable))
        }
        recyclerView.adapter = adapter
        compositeDisposable.apply {
            // set click listeners and rx action
            add(RxView.clicks(binding.loadMoreButton)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // Sends a FilterSelectionEvent with no arguments, ahead of the applied
                        // event.
                        rxBus.send(FilterSelectionEvent())
                        rxBus.send(FiltersAppliedEvent())
                    },
                    Timber::w
                ))
            add(RxView.clicks(binding.retryButton)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        val filters = adapter.getFilters()
                        // A copy is sent so later clicks that mutate filterOptions do not change
                        // the list the receiver got; the selection event goes out before the
                        // applied event.
                        rxBus.send(FilterSelectionEvent(filters, ArrayList(filterOptions)))
                        rxBus.send(FiltersAppliedEvent())
                    },
                    Timber::w
                ))

            // set up rx bus
            add(rxBus.subscribe(FilterOptionClickedEvent::class.java, ::onFilterOptionClicked))
        }

        // filterOptions is first set here, so reading it before onViewCreated throws. That
        // includes the retry handler, the event handler and onSaveInstanceState. Each new view
        // reads it again from the saved state, or else from the arguments.
        filterOptions = (savedInstanceState ?: arguments)?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(EXTRA_FILTER_OPTIONS, FilterOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<FilterOption>(EXTRA_FILTER_OPTIONS)
            }
        } ?: arrayListOf()

        // let's observe the viewstates from the viewmodel
        viewModel.getCountResult().observe(viewLifecycleOwner, ::handleViewStates)

        // initially shown count, if it was passed in the arguments
        initialArticlesCount?.let { showResultCount(it) }
    }

    private fun handleViewStates(viewState: FilteredProductsCountState) {
        when (viewState) {
            is FilteredProductsCountState.Loading -> showCountProgress()
            is FilteredProductsCountState.CountingSuccess -> showResultCount(viewState.filteredProductsCount)
            is FilteredProductsCountState.CountingError -> showErrorDialog(viewState.error)
        }
    }

    /**
     * A selected option is routed by kind: ranges go to updateRangeFilter and parentFilterType 1
     * is ignored. Any other option is appended, but for a single-select parent the first option
     * with the same parentFilterKey is removed first, so picking B after A under one key leaves
     * only B. A multi-select option reported selected twice is added twice; deselection removes
     * every entry with that optionKey. Every click, even an ignored one, ends with a recount
     * request.
     */
    private fun onFilterOptionClicked(filterOptionClickedEvent: FilterOptionClickedEvent) {
        val option = filterOptionClickedEvent.option
        if (option.isSelected) {
            when {
                option is RangeFilter -> {
                    updateRangeFilter(option)
                }
                option.parentFilterType == 1 -> { /* options of this filter type are not collected */ }
                else -> {
                    if (!option.isParentFilterMultiSelect) {
                        val optionBelongingToFilter = filterOptions.find { it.parentFilterKey == option.parentFilterKey }
                        optionBelongingToFilter?.let { filterOptions.remove(it) }
                    }
                    filterOptions.add(option)
                }
            }
        } else {
            filterOptions.removeAll { it.optionKey == option.optionKey }
        }
        // The action carries the filters field and the other arguments taken in onCreate.
        val action = FilteredProductsCountAction.CalculateProductsCount(productListId, filters, showingArModeProducts, voucherCode, searchQuery, backendConfig, deeplinkFilters)
        viewModel.invokeAction(action)
    }

    private fun updateRangeFilter(rangeOption: RangeFilter) {
        // Both selected bounds are converted with toInt() before comparing with min and max, and a
        // null bound never counts as narrowed.
        val isNewSelectMinValue = rangeOption.selectedMin != null && rangeOption.selectedMin!!.toInt() > rangeOption.min
        val isNewSelectMaxValue = rangeOption.selectedMax != null && rangeOption.selectedMax!!.toInt() < rangeOption.max
        // For min 0 and max 500, a selection of 50–500 narrows the minimum and is stored. A
        // selection of 0–500 narrows nothing, so the list is left as it was, including any earlier
        // entry for that key.
        if (isNewSelectMinValue || isNewSelectMaxValue) {
            // Only RangeFilter entries are searched, matched by key, and the first match is
            // replaced.
            val prevRange = filterOptions.filterIsInstance<RangeFilter>().find { it.key == rangeOption.key }
            prevRange?.let {
                filterOptions.remove(it)
            }

            filterOptions.add(rangeOption)
        }
    }

    /**
     * Calls hideCountProgress first to re-enable the button, then overwrites its label.
     */
    private fun showResultCount(count: Int) {
        hideCountProgress()
        // A count of 12 gives the show-products text followed by "(12)"; zero or a negative count
        // shows the no-results text instead.
        val buttonValue =
            if (count > 0) "${getString(R.string.show_products)} ($count)"
            else getString(R.string.h24_search_no_results)
        binding.retryButton.text = buttonValue
    }

    /**
     * Also resets the label, which is the text left on the button when the error path runs.
     */
    private fun hideCountProgress() {
        binding.progressBar.visibility = View.GONE
        binding.retryButton.isEnabled = true
        binding.retryButton.text = getString(R.string.show_products)
    }


    private fun showErrorDialog(error: Throwable?) {
        // show error dialog and hide loading
        Timber.w(error)
        // Ends the progress state, so the button is usable again after an error.
        hideCountProgress()
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(requireContext().getString(R.string.request_error))
            .setMessage(requireContext().getString(R.string.request_error_desc))
            .setPositiveButton(requireContext().getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }.create()
        // The dialog is handed the view's lifecycle before it is shown.
        dialog.dismissOnDestroy(viewLifecycleOwner.lifecycle).show()
    }

    /**
     * Disables the button while counting so no selection can be sent until a result or error
     * arrives.
     */
    private fun showCountProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.retryButton.isEnabled = false
        binding.retryButton.text = ""
    }

    private class BackendConfigArgument(private val key: String) {
        operator fun getValue(fragment: Fragment, property: KProperty<*>): ThirdPartyBackendConfig {
            val args = fragment.requireArguments()
            // The non-null cast throws if the config is missing from the arguments.
            return args.getSerializableCompat(key, ThirdPartyBackendConfig::class.java) as ThirdPartyBackendConfig
        }
    }

    private class DeeplinkFiltersArgument(private val key: String) {
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(fragment: Fragment, property: KProperty<*>): HashMap<String, String>? {
            val args = fragment.requireArguments()
            return args.getSerializableCompat(key, HashMap::class.java) as HashMap<String, String>?
        }
    }

    companion object Factory {

        /**
         * EXTRA_FILTERS, EXTRA_FILTER_OPTIONS and EXTRA_PRODUCT_LIST_ID are used both for
         * arguments and for saved state.
         */
        private const val EXTRA_FILTERS = "EXTRA_FILTERS"
        private const val EXTRA_ORIGIN_SCREEN = "EXTRA_ORIGIN_SCREEN"
        private const val EXTRA_FILTER_OPTIONS = "EXTRA_FILTER_OPTIONS"
        private const val EXTRA_PRODUCT_LIST_ID = "EXTRA_PRODUCT_LIST_ID"
        private const val EXTRA_SHOWING_AR_PRODUCTS = "EXTRA_SHOWING_AR_PRODUCTS"
        private const val EXTRA_VOUCHER_CODE = "EXTRA_VOUCHER_CODE"
        private const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"
        private const val KEY_THIRD_PARTY_BACKEND_CONFIG = "KEY_THIRD_PARTY_BACKEND_CONFIG"
        private const val EXTRA_DEEPLINK_FILTERS = "EXTRA_DEEPLINK_FILTERS"
        private const val EXTRA_INITIAL_ARTICLES_COUNT = "EXTRA_INITIAL_ARTICLES_COUNT"

        /**
         * Packs every parameter into the arguments that the fields and delegates above read back.
         */
        fun newInstance(
            productListId: String?,
            filters: ArrayList<Filter>,
            filterOptions: ArrayList<FilterOption>,
            origin: String,
            showingArModeProducts: Boolean,
            voucherCode: String?,
            searchQuery: String?,
            backendConfig: ThirdPartyBackendConfig,
            deeplinkFilters: HashMap<String, String>?,
            initialProductsCount: Int?
        ): FilteredProductsCountFragment {
            return FilteredProductsCountFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_FILTERS, filters)
                    putString(EXTRA_ORIGIN_SCREEN, origin)
                    putParcelableArrayList(EXTRA_FILTER_OPTIONS, filterOptions)
                    putString(EXTRA_PRODUCT_LIST_ID, productListId)
                    putBoolean(EXTRA_SHOWING_AR_PRODUCTS, showingArModeProducts)
                    putString(EXTRA_VOUCHER_CODE, voucherCode)
                    putString(EXTRA_SEARCH_QUERY, searchQuery)
                    putSerializable(KEY_THIRD_PARTY_BACKEND_CONFIG, backendConfig)
                    putSerializable(EXTRA_DEEPLINK_FILTERS, deeplinkFilters)
                    // The count is stored only when non-null, so an absent key stands for no
                    // initial count.
                    initialProductsCount?.let {
                        putInt(EXTRA_INITIAL_ARTICLES_COUNT, it)
                    }
                }
            }
        }
    }

}
