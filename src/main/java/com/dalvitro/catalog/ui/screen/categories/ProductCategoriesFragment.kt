/*
 * Shows a browsable list of product categories whose data and navigation decisions come from
 * ProductCategoriesViewModel. newInstance packs the page settings into the arguments bundle, and
 * onCreate reads them back to dispatch InitPage. onViewCreated then binds the views, starts
 * observing and dispatches FetchProductCategories. State updates switch between two skeleton
 * loaders, the category adapter, the title and the error view. Navigation effects either open
 * search results or pop the back stack, and each action sent to the view model carries the backend
 * config read from the arguments.
 */
package com.dalvitro.catalog.ui.screen.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appresources.AppStrings
import app.ui.base.BaseFragment
import app.util.getSerializableCompat
import catalogresources.CatalogLayouts
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import app.binding.ErrorListBinding
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import logging.Logger2
import app.navigation.NavigationCoordinator
import app.category.ProductCategoryAdapter
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ProductCategoriesFragment : BaseFragment(CatalogLayouts.fragment_product_categories) {

    companion object {
        fun newInstance(
            productListId: String,
            origin: String,
            shouldShowDivider: Boolean,
            filters: ArrayList<Filter>? = null,
            sortFilter: TextFilter? = null,
            deeplinkFilters: HashMap<String, String>? = null,
            deeplinkSort: String? = null,
            backendConfig: ThirdPartyBackendConfig
        ): ProductCategoriesFragment {
            // These keys must match the ones read in onCreate, updateDividerVisibility and the
            // backendConfig delegate. Null optional values are stored as null entries, so the
            // readers get null back.
            val bundle = Bundle()
            bundle.putString("EXTRA_PRODUCT_LIST_ID", productListId)
            bundle.putString("EXTRA_ORIGIN_SCREEN", origin)
            bundle.putParcelableArrayList("EXTRA_FILTERS", filters)
            bundle.putSerializable("EXTRA_DEEPLINK_FILTERS", deeplinkFilters)
            bundle.putString("EXTRA_DEEPLINK_SORT_QUERY_VALUE", deeplinkSort)
            bundle.putParcelable("EXTRA_SORT_FILTER", sortFilter)
            bundle.putBoolean("EXTRA_SHOW_DIVIDER", shouldShowDivider)
            bundle.putSerializable("KEY_THIRD_PARTY_BACKEND_CONFIG", backendConfig)
            val fragment = ProductCategoriesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Injected dependencies
    @Inject lateinit var coordinator: NavigationCoordinator
    /**
     * The factory receives this fragment and its whole arguments bundle, so the view model sees
     * the same extras as onCreate.
     */
    @Inject lateinit var assistedFactory: ProductCategoriesViewModelFactory.Factory

    @Inject
    lateinit var productListsAdapter: ProductCategoryAdapter

    // View model
    private val viewModel: ProductCategoriesViewModel by viewModels { assistedFactory.create(this, requireArguments()) }

    // Views
    private var loadingIndicator: SkeletonScreen? = null
    /**
     * Shown while the first level loads; the other indicator covers deeper levels.
     */
    private var upperLevelLoadingIndicator: SkeletonScreen? = null
    private var _binding: ErrorListBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on every access rather than cached, so each dispatch reads the bundle again.
     */
    private val backendConfig: ThirdPartyBackendConfig
            by BackendConfigArgumentProperty(this, "KEY_THIRD_PARTY_BACKEND_CONFIG")




    /**
     * Runs again after recreation, so InitPage is dispatched once per fragment instance. A missing
     * origin becomes an empty string, and a missing divider flag reads as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val origin = args.getString("EXTRA_ORIGIN_SCREEN") ?: ""
        val filterList: ArrayList<Filter>? = args.getParcelableArrayList("EXTRA_FILTERS")
        // The safe cast turns a wrongly typed or absent entry into null instead of throwing.
        val deeplinkFilterList: HashMap<String, String>? = args.getSerializable("EXTRA_DEEPLINK_FILTERS") as? HashMap<String, String>
        val deeplinkSortQueryValue = args.getString("EXTRA_DEEPLINK_SORT_QUERY_VALUE")
        val sortFilter: TextFilter? = args.getParcelable("EXTRA_SORT_FILTER")
        val showDivider = args.getBoolean("EXTRA_SHOW_DIVIDER")

        // Dispatched before any view exists, so the view model holds the page setup before the
        // fetch from onViewCreated arrives.
        viewModel.dispatch(
            CategoryAction.InitPage(
                filterList,
                sortFilter,
                deeplinkFilterList,
                deeplinkSortQueryValue,
                origin,
                showDivider
            )
        )
    }

    override fun onDestroyView() {
        // Drops the view reference because the fragment can outlive its view, for example while on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because setupViews and the observers dereference binding.
        _binding = ErrorListBinding.bind(view)
        setupViews()
        observeViewModel()
        // The titleView click sends GoToUpperLevel rather than loading immediately.
        binding.titleView.setOnClickListener(::onGoToUpperLevelClick)
        requestInitialLoad()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle so callbacks stop before onDestroyView nulls the binding.
        viewModel.state.observe(viewLifecycleOwner) { handleViewStates(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleViewEvents(it) }
    }

    private fun setupViews() {

        updateDividerVisibility()

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // show() puts the placeholder layout in place of productListsAdapter, and hide() restores
        // it. Both indicators are shown here, and the later call is the one that takes effect on
        // the list.
        loadingIndicator = Skeleton.bind(binding.recyclerView)
            .adapter(productListsAdapter)
            .angle(10)
            .shimmer(true)
            .load(CatalogLayouts.item_product_category_skeleton)
            .show()
        upperLevelLoadingIndicator = Skeleton.bind(binding.recyclerView)
            .adapter(productListsAdapter)
            .angle(10)
            .shimmer(true)
            .load(CatalogLayouts.item_product_category_upper_level_skeleton)
            .show()
    }

    private fun updateDividerVisibility() {
        // Reads the flag straight from the arguments, not from view model state.
        val showDivider = requireArguments().getBoolean("EXTRA_SHOW_DIVIDER")
        binding.divider
            .visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Called once per created view and again by the default retry button in showError.
     */
    private fun requestInitialLoad() {
        viewModel.dispatch(CategoryAction.FetchProductCategories(backendConfig))
    }

    // The root category title is replaced by the localized assortment label.
    private fun resolveTitle(title: String): String =
        if (title == "Startseite") getString(AppStrings.h24_sortiment) else title

    /**
     * onFirstLevel picks the indicator. Example: Loading with onFirstLevel=true shows the
     * upper-level skeleton, and the matching Success hides that same one. On the first level the
     * title is hidden.
     */
    private fun handleViewStates(state: CategoryState) {
        when(state) {
            is CategoryState.ProductCategoriesLoading -> {
                if (state.onFirstLevel) {
                    upperLevelLoadingIndicator?.show()
                } else {
                    loadingIndicator?.show()
                }
            }
            is CategoryState.ProductCategoriesSuccess -> {
                // Each tapped item goes back to the view model as CategorySelected; it is not
                // handled locally.
                productListsAdapter.updateProducts(state.productList) {
                    viewModel.dispatch(CategoryAction.CategorySelected(it, backendConfig))
                }
                binding.titleView.visibility = if (state.onFirstLevel) View.GONE else View.VISIBLE
                binding.titleView.text = resolveTitle(state.parentTitle)
                if (state.onFirstLevel) {
                    upperLevelLoadingIndicator?.hide()
                } else {
                    loadingIndicator?.hide()
                }
            }
            is CategoryState.ProductCategoriesError -> {
                // Uses the default listener, so the error button retries the full fetch.
                showError(state.exception)
                Logger2.error("Failed to load children: ${state.exception}")
            }
        }
        // Runs for every state, so Loading and Success both bring the list back and hide a
        // previous error.
        showErrorState(state is CategoryState.ProductCategoriesError)
    }

    private fun handleViewEvents(event: CategoryNavigation) {
        when(event) {
            is CategoryNavigation.NavigateToPlp -> {
                // The second argument is always null here, and the remaining data comes unchanged
                // from the effect.
                coordinator.openSearchResults(event.id, null, event.filters, event.deeplinkFilters, event.deeplinkSortQueryValue)
            }
            CategoryNavigation.NavigateToHome -> {
                // Pops from parentFragmentManager, the manager that holds this fragment.
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The unused parameter is there so the method reference matches View.OnClickListener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onGoToUpperLevelClick(view: View) {
        viewModel.dispatch(CategoryAction.NavigateToUpperLevel(backendConfig))
    }

    private fun showErrorState(isVisible: Boolean) {
        // The list and the error view are never visible at the same time.
        binding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.errorView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showError(
        e: Exception,
        clickListener: View.OnClickListener = View.OnClickListener { requestInitialLoad() }
    ) {
            // Only UnknownHostException gets the no-connection title; every other exception gets
            // the generic one.
            val titleResId = if (e is UnknownHostException) {
                AppStrings.error_title_no_connection
            } else {
                AppStrings.error_title_generic
            }
            binding.errorView.run {
                setTitle(titleResId)
                setDescription(0)
                setButtonAction(clickListener)
            }
    }


    /**
     * Ignores thisRef and always reads from the fragment given at construction.
     */
    private class BackendConfigArgumentProperty(
        private val fragment: Fragment,
        private val key: String
    ) : ReadOnlyProperty<Fragment, ThirdPartyBackendConfig> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ThirdPartyBackendConfig {
            val bundle = fragment.requireArguments()
            val value =
                bundle.getSerializableCompat(key, ThirdPartyBackendConfig::class.java) as ThirdPartyBackendConfig
            return value
        }
    }
}
