/*
 * Shows one content page, chosen by an id argument with an optional preview token and toolbar, and
 * puts a search fragment over it when a shop-in-shop entry is picked. newInstance writes the
 * arguments, and onViewCreated reads them back, binds the view, starts the load and only then
 * stores the binding that onResume and onDestroyView use. While the page is resumed, a parent
 * OptionView is disabled, and onStop enables it again. Each page state change reports, through
 * setPageLoadedResult, whether the page loaded successfully.
 */
package com.dalvitro.gateway.ui.view.contentPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.res.LayoutIds
import app.res.ViewIds
import app.resources4.StyleIds
import app.ui.binding.ContentPageBinding
import app.ui.recycler.booleanArgument
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import com.dalvitro.android.ui.screen.CustomSearchOptions
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import contentpage.ui.ContentPageState
import ui.options.OptionView
import contentpage.setPageLoadedResult

class ContentPageFragment : BaseFragment() {
    /**
     * Set only from the end of onViewCreated until onDestroyView and null at other times, so the
     * safe calls in onResume do nothing when there is no view.
     */
    private var binding: ContentPageBinding? = null
    /**
     * Defaults to false when the argument is missing, although newInstance writes true unless told
     * otherwise.
     */
    private val showContentPageToolbar: Boolean by booleanArgument("EXTRA_SHOW_TOOLBAR", false)

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(LayoutIds.contentPage, container, false)

    override val screenName: String get() = ContentPageFragment::class.java.simpleName

    override fun onDestroyView() {
        // Content is cleared while the binding still exists, because the next line drops the only
        // reference to the view.
        binding?.contentPageView?.clearContent()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? OptionView)?.setEnabled(false)
        screenName.trackScreenDefault(Screen.CONTENT_PAGE)

        // Runs on every resume, including the first one right after onViewCreated has already
        // started a load.
        binding?.contentPageView?.reloadContent()
    }

    private fun String.trackScreenDefault(screen: Screen) = eventTracker.trackScreenView(screen, this)

    override fun onStop() {
        super.onStop()
        (parentFragment as? OptionView)?.setEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ContentPageBinding.bind(view)

        binding.toolbar.isVisible = showContentPageToolbar
        binding.toolbarBottomDivider.isVisible = showContentPageToolbar
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // A missing id becomes an empty string, while a missing preview token stays null.
        val contentPageId = arguments?.getString("EXTRA_CONTENT_PAGE_ID").orEmpty()
        val previewToken = arguments?.getString("EXTRA_PREVIEW_TOKEN")

        setupContentPageView(binding, contentPageId, previewToken)

       // The binding is stored last, so onResume and onDestroyView only ever see a view that is
       // fully set up.
       this.binding = binding
    }

    private fun setupContentPageView(binding: ContentPageBinding, contentPageId: String, previewToken: String?) {
        binding.contentPageView.loadContentPage(
            ContentPageType.OTHER,
            compositeDisposable,
            contentPageId,
            previewToken
        ) {
            // The string passed to the callback becomes the toolbar title, even when the toolbar
            // is hidden.
            binding.toolbar.title = it
        }

        binding.contentPageView.viewModel.state.observe(viewLifecycleOwner) {
            // Only a Success state reports true, and any other state reports false.
            setPageLoadedResult(it is ContentPageState.Success)
        }

        binding.contentPageView.shopInShopListener = object : ShopInShopCallback {
            override fun onShopInShopSelected(shopInShop: ContentPage.ShopInShop) {
                showShopInShopSearch(binding, shopInShop)
            }
        }
    }

    private fun showShopInShopSearch(binding: ContentPageBinding, shopInShop: ContentPage.ShopInShop) {
        // Each selection places a new search fragment in the container, so the search shows the
        // title and query of the selected shop; the listener is attached to that fragment.
        val currentFragment = SearchSuggestionsFragment.FACTORY.newInstance(
            CustomSearchOptions(
                getString(
                    StyleIds.shopInShopSearchTitle,
                    shopInShop.shopName
                ),
                filterQuery = shopInShop.filterQuery
            )
        )
        childFragmentManager
            .beginTransaction()
            .replace(ViewIds.shopInShopSearchContainer, currentFragment)
            .commit()

        // Nothing in the search listener shows the divider again, so it stays hidden once a shop
        // search has appeared.
        binding.toolbarBottomDivider.isVisible = false

        // While the search is active, the page content and the toolbar are hidden
        currentFragment.setSearchEnabledListener {
            binding.contentPageView.isVisible = !it
            // The toolbar comes back only if the argument asked for it; with showToolbar false it
            // stays hidden whatever the search state.
            binding.toolbar.isVisible = showContentPageToolbar && !it
        }
    }

    companion object {

        fun newInstance(contentPageId: String, previewToken: String? = null, showToolbar: Boolean = true) =
            ContentPageFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CONTENT_PAGE_ID", contentPageId)
                    // A null preview token is stored as a null string, so onViewCreated reads it
                    // back as null.
                    putString("EXTRA_PREVIEW_TOKEN", previewToken)
                    putBoolean("EXTRA_SHOW_TOOLBAR", showToolbar)
                }
            }
    }
}
