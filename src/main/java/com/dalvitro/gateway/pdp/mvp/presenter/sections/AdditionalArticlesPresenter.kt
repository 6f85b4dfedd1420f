/*
 * Presents a titled section of extra articles on the product screen and serves as the list
 * adapter's action listener. On attach it binds the title and articles to the ArticleListView.
 * Wishlist state is resolved and toggled through WishListRepository. An article click records
 * tracking with the stored action source and sends ArticleSelectedEvent. The state is the three
 * constructor values, which the restorer passes straight into a new presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections

import app.article.ArticleListView
import app.contract.ValueContract
import app.di5.ActivityInjector
import app.events.ArticleSelectedEvent
import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.common.content.Screen2 as ActionSource
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.section.BaseSectionPresenter

class AdditionalArticlesPresenter(
        private val additionalArticles: List<Article>, private val sectionTitle: String,
        private val actionSource: ActionSource
) : BaseSectionPresenter<ArticleListView, AdditionalArticlesPresenter.AdditionalArticlesState>(),
        ProductsListAdapter.ProductActionListener, ValueContract<ArticleListView> {
    @Inject
    lateinit var rxBus: RxBus

    @Inject lateinit var eventTracker: EventIntentRouter
    @Inject
    lateinit var wishListRepository: WishListRepository

    override fun onViewAttached() {
        super<BaseSectionPresenter>.onViewAttached()
        // Always binds the constructor's list, since the articles are never replaced.
        bindArticles(additionalArticles)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        // Unchecked cast: the caller's P must accept an AdditionalArticlesPresenter factory.
        return AdditionalArticlesRestorer(saveState()) as PresenterFactory<P>
    }

    fun saveState(): AdditionalArticlesState {
        return AdditionalArticlesState(additionalArticles, sectionTitle, actionSource)
    }

    class AdditionalArticlesState(val additionalArticles: List<Article>, val sectionTitle: String,
                                  val actionSource: ActionSource) : BasePresenter.ViewState()

    private class AdditionalArticlesRestorer(private val restoreData: AdditionalArticlesState) :
        PresenterFactory<AdditionalArticlesPresenter> {
        /**
         * No restoreState step: the constructor arguments are the whole state.
         */
        override fun create(): AdditionalArticlesPresenter {
            return AdditionalArticlesPresenter(
                restoreData.additionalArticles, restoreData.sectionTitle,
                restoreData.actionSource
            )
        }
    }

    private fun bindArticles(articles: List<Article>) {
        optionalView.ifPresent(AdditionalArticlesBinder(articles, this@AdditionalArticlesPresenter)::invoke)
    }

    override fun getWishlistState(article: Article): ArticleWishlistState {
        // Asked by the adapter for each article it shows; the answer comes from the repository,
        // not from this presenter.
        return wishListRepository.resolveArticleWishlistState(article)
    }

    override fun onWishlistToggled(article: Article) {
        // Every toggle passes the fixed label "PDP", whatever actionSource this section was given.
        wishListRepository.changeWishlistState(article, "PDP")
    }

    private class AdditionalArticlesBinder(private val articles: List<Article>, private val additionalArticlesPresenter: AdditionalArticlesPresenter) : (ArticleListView) -> Unit {
        override fun invoke(view: ArticleListView) {
            view.setSectionTitle(additionalArticlesPresenter.sectionTitle)
            // The title goes to the view twice, once as the section heading and once with the
            // article list.
            view.showArticles(articles, additionalArticlesPresenter.sectionTitle)
        }
    }

    /**
     * The click position is not used; only the article is tracked.
     */
    override fun onArticleClick(article: Article, position: Int) {
        trackArticleSelection(article)
    }

    fun trackArticleSelection(dataItem: Article) {
        // Tracking uses this section's actionSource and runs before the selection event is sent.
        eventTracker.trackArticleClick(dataItem.toProductModel(), actionSource)
        rxBus.send(ArticleSelectedEvent(dataItem.sku))
    }

    /**
     * This init runs at construction, after the constructor properties are set, so the three
     * lateinit dependencies exist before attach or any adapter callback.
     */
    init {
        ActivityInjector.injectAdditionalArticlesPresenter(this)
    }
}
