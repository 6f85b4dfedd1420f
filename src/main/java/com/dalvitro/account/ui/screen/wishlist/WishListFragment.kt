/*
 * Hosts the Compose wish list screen in a fragment, turning each UI callback into a WishListAction
 * sent to the view model. The screen draws the view model's state, and the view model's one-shot
 * effects are collected separately on the view lifecycle. handleInteraction sends each effect to
 * navigation through coordinator, to the add-to-cart hook through hookManager, or to a toast.
 */
package com.dalvitro.account.ui.screen.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.resources4.StyleIds
import app.ui.base.BaseFragment
import cart.hook.AddToCartHook
import com.dalvitro.account.ui.screen.wishlist.components.WishListScreen
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.common.manager.HookManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.AccountNavigator

class WishListFragment : BaseFragment() {

    /**
     * Both lateinit fields must be assigned before the first effect arrives, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coordinator: AccountNavigator
    lateinit var hookManager: HookManager

    /**
     * Created lazily on first access through factory and scoped to this fragment, so it survives
     * view recreation.
     */
    private val viewModel: WishListViewModel by viewModels { factory }

    /**
     * Runs on the fragment's lifecycleScope, so it continues after the view is destroyed; the
     * article is passed serialized under "ARTICLE_KEY", and the hook runs before the article page
     * opens.
     */
    private fun handleAddToCart(article: Article) = lifecycleScope.launch {
        val bundle = Bundle().apply {
            putSerializable("ARTICLE_KEY", article)
        }
        hookManager.execute(AddToCartHook::class.java, bundle)
        coordinator.openArticle(requireActivity(), article)
    }

    /**
     * A logged-in user is sent to help; anyone else is sent to authentication.
     */
    private fun handleLoginState(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) coordinator.openHelp()
        else coordinator.openAuthenticationActivity(requireContext())
    }

    private fun handleInteraction(effect: WishListEffect) {
        when (effect) {
            is WishListEffect.AddToCart -> handleAddToCart(effect.article)
            is WishListEffect.RedirectToProductDetails -> {
                // This effect only records a product view with the "wishlist" source; it performs
                // no navigation here.
                coordinator.trackProductView(effect.sku, "wishlist")
            }
            is WishListEffect.EmptyScreenButtonClick -> handleLoginState(effect.isUserLoggedIn)
            is WishListEffect.Dismiss -> showToastMessage()
        }
    }

    private fun showToastMessage() {
        Toast.makeText(
            requireContext(),
            StyleIds.wishListToastMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            // Ties disposal of the composition to the fragment's view rather than the fragment,
            // matching the view recreation on back stack return.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    // Loading is shown until the first emission, and collection pauses while the
                    // lifecycle is below STARTED.
                    val state by viewModel.state.collectAsStateWithLifecycle(
                        initialValue = WishListState.WishListLoading,
                    )

                    WishListScreen(
                        state = state,
                        onProductClick = {

                            viewModel.dispatch(WishListAction.OnProductClick(it))
                        },
                        onRemoveFromWishList = {
                            viewModel.dispatch(WishListAction.OnRemoveItemFromWishList(it))
                        },
                        onAddToCart = {
                            viewModel.dispatch(WishListAction.OnAddToCart(it))
                        },
                        onEmptyScreenButtonClick = {
                            viewModel.dispatch(WishListAction.OnEmptyScreenButtonClick(it))
                        },
                        onPullRefresh = { viewModel.dispatch(WishListAction.OnRefresh) },
                        onRetryButtonClick = { viewModel.dispatch(WishListAction.OnRetry) },
                        onCategoryClick = {
                            viewModel.dispatch(WishListAction.OnCategoryClick(it))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection stops when the view is destroyed; collectLatest would cancel an unfinished
        // handler, but handleAddToCart starts its own job and is not cut off.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collectLatest { handleInteraction(it) }
        }
    }

    companion object {
        fun newInstance() = WishListFragment()
    }
}
