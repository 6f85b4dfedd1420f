/*
 * Shows a list of accessory articles and turns user actions into RxBus events. Add-to-cart sends
 * an AddToCartEvent and then an AccessoryImageEvent carrying the tapped ImageView. Tapping an
 * accessory records a product click for the accessories screen, then sends AccessorySelectedEvent.
 * Dependencies are injected in onViewAttached, so the click handlers need a view to have attached
 * first, or the lateinit fields are unset. The saved state holds only the article list.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections

import android.widget.ImageView
import app.article.AccessoriesContract
import app.article.AccessoriesView
import app.di5.ActivityInjector
import app.events4.AccessoryImageEvent
import app.events.AccessorySelectedEvent
import app.events4.AddToCartEvent
import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.toProductModel
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.section.BaseSectionPresenter

class AccessoriesSectionPresenter(mData: List<Article>) :
    BaseSectionPresenter<AccessoriesView, AccessoriesSectionPresenter.AccessoriesSectionState>(),
    AccessoriesContract {

    private val articles: List<Article> = mData

    @Inject
    lateinit var mRxBus: RxBus

    @Inject lateinit var eventTracker: EventIntentRouter

    override fun onViewAttached() {
        super<BaseSectionPresenter>.onViewAttached()
        // Injection comes after the base attach and before binding, so both fields are set before
        // any user action from the bound view.
        ActivityInjector.injectAccessoriesPresenter(this)
        bindArticles()
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return AccessoriesSectionRestorer(saveState()) as PresenterFactory<P>
    }

    override fun onAddToCartClicked(article: Article, imageView: ImageView) {
        // A missing image URL is sent as an empty string, not null.
        val articleImage = article.imageUrl ?: ""
        // The event is built from the article's sku, image, prices and delivery data.
        val addToCartEvent = AddToCartEvent(article.sku, articleImage, article.prices, article.delivery, 1, false)
        mRxBus.send(addToCartEvent)
        // Sent after the cart event, so subscribers receive the image view second.
        mRxBus.send(AccessoryImageEvent(imageView))
    }

    override fun onAccessoryClicked(item: Article) {
        // Tracking is recorded before the selection event goes out.
        eventTracker.trackProductClick(item.toProductModel(), null, Screen.ACCESSORIES)
        mRxBus.send(AccessorySelectedEvent(item.sku))
    }

    class AccessoriesSectionState(private val mData: List<Article>) : BasePresenter.ViewState() {
        fun getArticles() = mData

    }

    private fun bindArticles() {
        optionalView.ifPresent(AccessoriesBinder(this)::invoke)
    }

    private class AccessoriesBinder(private val accessoriesPresenter: AccessoriesSectionPresenter) :
        (AccessoriesView) -> Unit {
        override fun invoke(view: AccessoriesView) {
            view.setData(accessoriesPresenter.articles)
        }
    }

    fun saveState(): AccessoriesSectionState {
        return AccessoriesSectionState(articles)
    }

    /**
     * Does nothing: the article list, the only state, arrives through the constructor in the
     * restorer.
     */
    fun restoreState(savedData: AccessoriesSectionState) {}

    private class AccessoriesSectionRestorer(private val restoreData: AccessoriesSectionState) :
        PresenterFactory<AccessoriesSectionPresenter> {
        override fun create(): AccessoriesSectionPresenter {
            // The saved list becomes the new presenter's articles, so a restored section shows the
            // same accessories.
            return AccessoriesSectionPresenter(restoreData.getArticles()).apply {
                restoreState(restoreData)
            }
        }
    }
}
