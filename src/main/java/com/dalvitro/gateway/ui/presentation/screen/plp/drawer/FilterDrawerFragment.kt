/*
 * Shows a bottom-sheet drawer that hosts either a filter screen or a category list as a child
 * fragment, chosen by flags in its argument bundle. The companion factory writes every input into
 * that bundle, and the lifecycle callbacks read it back: onCreate takes the title, and
 * onViewCreated calls setupContent. setupContent subscribes to the bus, wires the header, merges
 * the sort filter with the product filters and swaps in the child. An applied-filters event closes
 * the sheet, and a selection event is passed to the target fragment as an activity result.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dalvitro.gateway.rxbus.events.plp.FiltersAppliedEvent
import com.dalvitro.gateway.rxbus.events.plp.FilterSelectionEvent

import res.R
import app.ui.recycler.integerArgument
import app.util.copyParcelable
import app.util.getSerializableCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment

import io.reactivex.disposables.CompositeDisposable

import app.di5.GatewayComponentHolder

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FilterDrawerFragment :
    BottomSheetDialogFragment() {

    /**
     * Filled by injection in onAttach, which runs before onViewCreated, so setupContent can
     * subscribe without hitting an uninitialized property.
     */
    lateinit var rxBus: RxBus

    /**
     * Stays empty when there are no arguments or the title key is missing.
     */
    private var title = ""

    /**
     * Holds both bus subscriptions from setupContent and is cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()

    lateinit var preferences: Home24Preferences

    /**
     * The delegate stores nothing, so each read of this property looks the value up in the
     * arguments again, and it fails when the fragment has no arguments.
     */
    private val backendConfig: ThirdPartyBackendConfig by BackendConfigArgumentDelegate(
        fragment = this,
        argumentKey = "KEY_THIRD_PARTY_BACKEND_CONFIG"
    )

    /**
     * Read from the key that newInstance fills with putInt, and passed on only when the drawer
     * opens on the filter screen.
     */
    private val articlesCount: Int? by integerArgument("EXTRA_INITIAL_ARTICLES_COUNT")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so rxBus is set before any later callback touches
        // it.
        injectDependencies()

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            title = arguments.getString("EXTRA_FRAGMENT_TITLE") ?: ""
        }
    }

    /**
     * Inflated without attaching to the container, because the dialog adds the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_filter_drawer,
            container,
            false
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because setupContent calls requireView.
        setupContent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog {
        return ExpandedBottomSheetDialog(requireContext(), this.theme)
    }

    private fun injectDependencies() {
        GatewayComponentHolder.gatewayComponent
            .inject(this)
    }

    /**
     * Uses the same extra keys as the argument bundle. When no target fragment is set, the safe
     * call skips delivery and the selection is dropped.
     */
    private fun sendResultToTarget(event: FilterSelectionEvent) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_FILTERS", event.filters)
            putExtra("EXTRA_FILTER_OPTIONS", event.filterOptions)
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
    }

    private fun setupContent() {
        // Any FiltersAppliedEvent posted on the bus while subscribed closes this sheet, whoever
        // posted it.
        disposables.add(
            rxBus.subscribe(FiltersAppliedEvent::class.java) { dismiss() }
        )

        disposables.add(
            rxBus.subscribe(FilterSelectionEvent::class.java) { sendResultToTarget(it) }
        )

        requireView().run {
            findViewById<TextView>(R.id.filter_drawer_title).run {
                text = title
            }
            findViewById<View>(R.id.filter_drawer_close)
                .setOnClickListener { dismiss() }

            // A missing key yields null here, and that source is then skipped when building
            // allFilters.
            val productsFilter = arguments?.getParcelableArrayList<Filter>("EXTRA_FILTERS")
            val originScreen = arguments?.getString("EXTRA_ORIGIN_SCREEN") ?: ""
            val sortFilter = arguments?.getParcelable<TextFilter>("EXTRA_SORT_FILTER")
            // The sort filter goes first, then the product filters. For example, a sort filter
            // plus three product filters give four entries with the sort filter at index 0.
            val allFilters: ArrayList<Filter> = arrayListOf()

            sortFilter?.let {
                allFilters.add(
                    it
                )
            }
            productsFilter?.let { allFilters.addAll(it) }

            val productListId = arguments?.getString("EXTRA_PRODUCT_LIST_ID")
            // Bundle.getBoolean already returns false for a missing key; the elvis only covers
            // null arguments.
            val openOnFilterScreen = arguments?.getBoolean("EXTRA_OPEN_ON_FILTER_SCREEN") ?: false
            // Unchecked cast: the keys and values are assumed to be strings, as newInstance stores
            // them.
            val deeplinkFilters = arguments
                ?.getSerializableCompat("EXTRA_DEEPLINK_FILTERS", HashMap::class.java) as HashMap<String, String>?
            val deeplinkSort = arguments?.getString("EXTRA_DEEPLINK_SORT_QUERY_VALUE")

            // Either open directly on the filter screen or on the category list
            val fragment = if (openOnFilterScreen) {
                // Falls back to an empty list so the filter screen always gets a non-null list.
                val filterOptions =
                    arguments?.getParcelableArrayList<FilterOption>("EXTRA_FILTER_OPTIONS")
                        ?: arrayListOf()
                val showingArMode = arguments?.getBoolean("EXTRA_SHOWING_AR_PRODUCTS")
                        ?: false

                // This path receives the merged list, while the category path below gets product
                // and sort filters separately.
                FilteredProductsCountFragment.newInstance(
                    productListId = productListId,
                    filters = allFilters,
                    filterOptions = filterOptions,
                    origin = originScreen,
                    showingArModeProducts = showingArMode,
                    voucherCode = arguments?.getString("EXTRA_VOUCHER_CODE"),
                    searchQuery = arguments?.getString("EXTRA_SEARCH_QUERY"),
                    backendConfig = backendConfig,
                    deeplinkFilters = deeplinkFilters,
                    initialProductsCount = articlesCount
                )
            } else {
                // requireNotNull throws IllegalArgumentException when no product list id was
                // given, so callers must pass one whenever openOnFilterScreen is false.
                ProductCategoriesFragment.newInstance(
                    productListId = requireNotNull(productListId),
                    origin = originScreen,
                    shouldShowDivider = false,
                    filters = productsFilter,
                    sortFilter = sortFilter,
                    deeplinkFilters = deeplinkFilters,
                    deeplinkSort = deeplinkSort,
                    backendConfig = backendConfig
                )
            }
            // replace drops any child already in the container, and commit applies the change
            // asynchronously.
            childFragmentManager.beginTransaction()
                .replace(R.id.filter_drawer_container, fragment)
                .commit()
        }
    }

    // Reads the backend config from the given fragment's arguments
    private class BackendConfigArgumentDelegate(
        private val fragment: Fragment,
        private val argumentKey: String
    ) : ReadOnlyProperty<Fragment, ThirdPartyBackendConfig> {

        /**
         * thisRef is ignored, and the arguments come from the fragment given at construction.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ThirdPartyBackendConfig {
            val arguments = fragment.requireArguments()

            return arguments.getSerializableCompat(argumentKey, ThirdPartyBackendConfig::class.java)
                as ThirdPartyBackendConfig
        }
    }

    companion object Factory {

        private val TAG = FilterDrawerFragment::class.java.canonicalName!!

        /**
         * Every parameter lands under the key that the readers above use, so a renamed key must
         * change on both sides. Filters and options are each mapped through copyParcelable before
         * storing. The count is a non-null Int, so that key is always present.
         */
        fun newInstance(
            productListId: String?,
            fragmentTitle: String,
            filters: ArrayList<Filter>,
            filterOptions: ArrayList<FilterOption>,
            openOnFilterScreen: Boolean,
            origin: String,
            sortFilter: TextFilter?,
            deeplinkFilters: HashMap<String, String>?,
            deeplinkSort: String?,
            showingArModeProducts: Boolean,
            voucherCode: String?,
            searchQuery: String?,
            backendConfig: ThirdPartyBackendConfig,
            initialArticlesCount: Int
        ): FilterDrawerFragment {
            val arguments =
                Bundle().apply {
                    putString("EXTRA_PRODUCT_LIST_ID", productListId)
                    putString("EXTRA_FRAGMENT_TITLE", fragmentTitle)
                    // toMutableList on a collection returns an ArrayList, which is what lets this
                    // cast succeed.
                    putParcelableArrayList("EXTRA_FILTERS", filters.map { it.copyParcelable() }.toMutableList() as ArrayList<Filter>)
                    putParcelableArrayList("EXTRA_FILTER_OPTIONS", filterOptions.map { it.copyParcelable() }.toMutableList() as ArrayList<FilterOption>)
                    putBoolean("EXTRA_OPEN_ON_FILTER_SCREEN", openOnFilterScreen)
                    putString("EXTRA_ORIGIN_SCREEN", origin)
                    putSerializable("EXTRA_DEEPLINK_FILTERS", deeplinkFilters)
                    putString("EXTRA_DEEPLINK_SORT_QUERY_VALUE", deeplinkSort)
                    putParcelable("EXTRA_SORT_FILTER", sortFilter)
                    putBoolean("EXTRA_SHOWING_AR_PRODUCTS", showingArModeProducts)
                    putString("EXTRA_VOUCHER_CODE", voucherCode)
                    putString("EXTRA_SEARCH_QUERY", searchQuery)
                    // Must be stored for every instance, because backendConfig is read on both
                    // content paths.
                    putSerializable("KEY_THIRD_PARTY_BACKEND_CONFIG", backendConfig)
                    putInt("EXTRA_INITIAL_ARTICLES_COUNT", initialArticlesCount)
                }
            return FilterDrawerFragment().apply {
                this.arguments = arguments
            }
        }

    }
}
