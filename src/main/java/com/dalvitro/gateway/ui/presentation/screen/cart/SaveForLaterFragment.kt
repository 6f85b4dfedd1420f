/*
 * Lists articles saved for later and keeps them in step with SaveForLaterManager.
 * onCreateContentView builds the adapter and list and registers the listeners, and onResume asks
 * the manager to load saved items. Each manager callback calls refreshList, which copies the
 * manager's articles into the adapter and updates the count label and empty state. Adapter actions
 * go the other way: move-to-cart, remove and item click record tracking events and then call the
 * manager or open the product page. onDestroyView unregisters the listeners and drops the binding.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.di5.GatewayComponent
import app.resources4.StyleIds
import app.ui.binding.GroupedListBinding
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.ErrorMessageUtils
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.amountOrZero
import com.dalvitro.gateway.event.toProductImpression
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterListener
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import javax.inject.Inject

class SaveForLaterFragment : BaseFragment(), SaveForLaterListener {

    @Inject
    lateinit var saveForLaterManager: SaveForLaterManager

    private lateinit var adapter: SaveForLaterAdapter
    /**
     * Non-null only between onCreateContentView and onDestroyView, so getBinding throws outside
     * that window.
     */
    private var binding: GroupedListBinding? = null

    override val screenName get() = SaveForLaterFragment::class.java.simpleName

    private fun getBinding() = binding!!

    override fun onLoading() {
        // Not used
    }

    override fun onError(ex: Throwable) {
        // The overlay message is chosen from the exception, and the list is then refreshed so it
        // shows the manager's current articles after a failed operation.
        MessageOverlay.Builder(requireActivity(), OverlayView.OverlayType.ERROR)
            .setTitleRes(StyleIds.saveForLaterTitle)
            .setMessageRes(ErrorMessageUtils.getErrorMessageRes(ex))
            .build()
        refreshList()
    }

    override fun onLoaded() {
        refreshList()
    }

    private fun openArticlePdp(position: Int) {
        val article = adapter.getArticle(position)
        eventTracker.trackProductSelection(article.toProductModel(), null, Screen.SAVE_FOR_LATER)
        // The presenter is supplied as a lambda built from the article's sku.
        startActivity(
            PdpActivity.createIntent(
                requireActivity(),
                { PdpPresenter(article.sku, null, false, null) },
                "cart"
            )
        )
    }

    private fun onArticleAdded(article: Article) {
        // A null price or amount still reaches amountOrZero, so every move is tracked as one unit.
        article.getCurrentPrice().let {
            eventTracker.trackCartUpdateWithSearch(
                product = article.toProductImpression(),
                count = 1,
                amount = it?.amount.amountOrZero(),
                searchQuery = null)
        }

        saveForLaterManager.moveToCart(article)
    }

    private fun updateCountLabel() {
        // Wraps the localized count string for itemCount in parentheses.
        getBinding().countText.text =
            String.format("(%s)", requireContext().getString(StyleIds.saveForLaterItemCount, adapter.itemCount))
    }

    private fun updateEmptyState() {
        // With itemCount 0 the whole content group is hidden, and any other count shows it.
        val emptyState = adapter.itemCount == 0
        getBinding().contentGroup.visibility = if (emptyState) View.GONE else View.VISIBLE
    }

    override fun onSaved(article: Article) {
        MessageOverlay.Builder(
            requireActivity(),
            OverlayView.OverlayType.SUCCESS
        )
            .setTitleRes(StyleIds.saveForLaterTitle)
            .setMessage(requireActivity().getString(StyleIds.saveForLaterSavedMessage, article.title))
            .build()
        refreshList()
    }

    override fun onRemoved(article: Article) {
        refreshList()
    }

    override fun onMovedToCart(article: Article) {
        refreshList()
    }

    private fun refreshList() {
        adapter.setArticles(saveForLaterManager.articles)
        updateCountLabel()
        updateEmptyState()
    }

    private fun setupListeners() {
        adapter = SaveForLaterAdapter()
        // The label and empty state update from the adapter right away. onArticleAdded then hands
        // the article to the manager, whose onMovedToCart callback refreshes the list again.
        adapter.setOnMoveToCartListener {
            updateCountLabel()
            updateEmptyState()
            onArticleAdded(it)
        }
        adapter.setOnRemovedListener {
            updateCountLabel()
            updateEmptyState()
            eventTracker.trackAddToCart(it.toProductModel())
            saveForLaterManager.removeSavedItem(it)
        }
        adapter.setOnItemClickListener {
            openArticlePdp(it)
        }
    }

    private fun setupRecyclerView() {
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@SaveForLaterFragment.adapter
        }
        updateEmptyState()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = GroupedListBinding.inflate(inflater, container, false)
        // setupListeners must run first because it creates the lateinit adapter that
        // setupRecyclerView attaches.
        setupListeners()
        setupRecyclerView()
        // Registering the manager on cartManager lets it receive cart notifications, and
        // registering this fragment sends the manager's results to refreshList. onDestroyView
        // undoes both.
        cartManager.addListener(saveForLaterManager)
        saveForLaterManager.addListener(this)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cartManager.removeListener(saveForLaterManager)
        saveForLaterManager.removeListener(this)
        binding = null
    }

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject2(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and the results arrive through the listener callbacks above.
        saveForLaterManager.loadSavedItems()
    }
}
