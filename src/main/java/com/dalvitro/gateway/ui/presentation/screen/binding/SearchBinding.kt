/*
 * Connects a content page screen to a search suggestions fragment, as an extension on
 * ContentPageBinding. It loads the page and attaches pull-to-refresh, then reuses or creates the
 * suggestions fragment. That fragment then shows or hides the content, toggles the toolbar, and
 * receives search hints and queries when a shop-in-shop is picked.
 */
package com.dalvitro.gateway.ui.presentation.screen.binding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.res.ViewIds
import app.resources4.StyleIds
import app.ui.binding.ContentPageBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import com.dalvitro.android.ui.screen.CustomSearchOptions
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment
import com.dalvitro.gateway.ui.view.contentPage.ShopInShopCallback
import io.reactivex.disposables.CompositeDisposable
import ui.options.OptionView

fun ContentPageBinding.setupBindingWithSearch(
    contentPageType: ContentPageType,
    compositeDisposable: CompositeDisposable,
    bundle: Bundle?,
    toolbarView: OptionView?,
    fragmentManager: FragmentManager
) {
    contentPageView.loadContentPage(contentPageType, compositeDisposable)
    refreshLayout.setOnRefreshListener { refreshContent(this) }

    // With a saved bundle the fragment manager is expected to have restored the fragment into the
    // container, and the hard cast requires it. Only a null bundle creates and commits a new one.
    val searchFragment: SearchSuggestionsFragment = bundle?.run {
        fragmentManager.findFragmentById(ViewIds.searchSuggestionsContainer) as SearchSuggestionsFragment
    } ?: run {
        val fragment = SearchSuggestionsFragment.FACTORY.newInstance(null)
        fragmentManager.beginTransaction()
            .replace(ViewIds.searchSuggestionsContainer, fragment)
            .commit()
        fragment
    }

    // While search is enabled, the content is hidden and the toolbar is disabled.
    searchFragment.setSearchEnabledListener { enabled ->
        refreshLayout.visibility = if (!enabled) View.VISIBLE else View.GONE
        toolbarView?.setEnabled(!enabled)
    }
    contentPageView.shopInShopListener = (object : ShopInShopCallback {
        override fun onShopInShopSelected(shopInShop: ContentPage.ShopInShop) {
            val hint = root.context.getString(StyleIds.shopInShopSearchHint, shopInShop.shopName)
            val query = shopInShop.filterQuery

            searchFragment.setCustomSearchOptions(CustomSearchOptions(hint, query))
        }
    })
}

/**
 * Resets the content and stops the refresh spinner at once.
 */
private fun refreshContent(binding: ContentPageBinding) {
    binding.contentPageView.resetContent()
    binding.refreshLayout.isRefreshing = false
}
