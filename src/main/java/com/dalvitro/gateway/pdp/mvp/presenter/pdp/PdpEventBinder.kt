/*
 * Subscribes product page handlers to the presenter's RxBus and routes each event to the page view
 * or to the presenter. Every subscription goes into the presenter's composite disposable, so
 * disposing that container ends all of them. Most handlers act only while the optional view is
 * present. Several handlers also check the network first or check which view the history container
 * is showing. SKU switches can push the current SKU onto a navigation history that back events
 * later poll. On tablets, the gallery-type top section presenter is moved between the general
 * presenter's child list and the product page presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp

import android.app.Activity
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.NetworkStatus
import com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpGeneralView
import com.dalvitro.gateway.ui.view.TitleDescriptionView
import android.view.View as SectionView
import app.events4.AccessoryImageEvent
import app.events4.AddToCartEvent
import app.events4.AmountChangedEvent
import events.SectionsAttachedEvent as ArticleSelectedEvent
import app.events4.ArticleSpecsEvent
import app.events4.AssemblyCheckboxEvent
import events.BackPressEvent
import app.events4.CloseOverlayEvent
import app.events4.DeliveryInfoEvent
import app.events4.DismissEvent
import app.events4.ElectronicDisposalChangedEvent
import app.events4.GalleryPageEvent
import app.events4.DatasheetEvent
import events.PdpBackEvent
import app.events4.OverlayMessageEvent
import app.events4.RefreshEvent
import app.events4.ReloadEvent
import events.SectionRefreshEvent
import events.SelectedSkuEvent
import app.events4.ShareEvent
import app.events4.ShareRequestEvent
import app.events4.ShowroomSelectedEvent
import app.events4.SkuEvent
import app.events4.SkuRequestEvent
import app.events4.SkuSelectionEvent
import app.events4.SkuTrackingEvent
import app.events4.SpecsRequestEvent
import app.events4.VariationSelectedEvent
import pdpcontract.PdpGeneralPresenter as GeneralPresenter
import com.annimon.stream.Optional as ActivityHolder
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter as ITopPdpSectionPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter

/**
 * Binds all RxBus events to their handlers for the given [PdpPresenter].
 */
class PdpEventBinder(private val pdpPresenter: PdpPresenter) {

    /**
     * These getters read the presenter again on every access, so each value reflects its state at
     * call time rather than at construction.
     */
    private val viewHolder get() = pdpPresenter.optionalView
    private val disposables get() = pdpPresenter.compositeDisposable

    private val historyContainer get() = pdpPresenter.getHistoryContainer()
    private val navigationHistory get() = pdpPresenter.getNavigationHistory()
    /**
     * After applySku runs, this returns the new SKU, which is why the push in navigateToSku must
     * come before applySku.
     */
    private val currentSku get() = pdpPresenter.getSku()

    /**
     * Does nothing when the target equals the current SKU. Otherwise it sets the new SKU and
     * reloads data, then hands the resulting general presenter to onGeneralPresenterReady.
     */
    private fun navigateToSku(sku: String, pushCurrent: Boolean) {
        if (currentSku == sku) return
        if (pushCurrent) {
            // Saves the SKU being left so that navigateBack can restore it later.
            navigationHistory.push(currentSku)
        }
        applySku(sku)
        pdpPresenter.reloadData { generalPresenter ->
            pdpPresenter.onGeneralPresenterReady(generalPresenter)
        }
    }

    /**
     * With an empty history the view is closed. Otherwise the polled SKU becomes current and the
     * page reloads, the same way a forward switch does.
     */
    private fun navigateBack() {
        if (navigationHistory.isEmpty()) {
            viewHolder.ifAvailable { it.close() }
        } else {
            // The non-null assertion relies on the emptiness check just above.
            val previousSku = navigationHistory.poll()!!
            applySku(previousSku)
            pdpPresenter.reloadData { gp ->
                pdpPresenter.onGeneralPresenterReady(gp)
            }
        }
    }

    /**
     * Moves the top section presenter between the general presenter's children and the PDP presenter.
     */
    private fun syncTopSection(generalPresenter: GeneralPresenter, restore: Boolean) {
        // The children list is changed in place. For example, with children [gallery, specs] and
        // restore true, the list becomes [specs] and the gallery is kept on the presenter. A later
        // call with restore false puts the gallery back, giving [gallery, specs].
        val children = generalPresenter.getPresenters()
        if (restore) {
            if (children.get(0) is ITopPdpSectionPresenter) {
                val presenter = children.removeAt(0) as ITopPdpSectionPresenter
                pdpPresenter.topSectionPresenter = presenter
            }
        } else {
            // This check keeps the top section from being inserted twice.
            if (children.get(0) is ITopPdpSectionPresenter) return
            val presenter = pdpPresenter.topSectionPresenter
            // When no top section presenter is stored, the elvis return leaves the list untouched.
            children.add(0, presenter ?: return)
        }
    }

    private fun applySku(sku: String) {
        pdpPresenter.setSku(sku)
    }

    /**
     * The reified type supplies the event class to subscribe with. Each resulting disposable is
     * added to the shared composite.
     */
    private inline fun <reified E : IRxEvent> onEvent(crossinline handler: (E) -> Unit) {
        disposables.add(pdpPresenter.rxBus.subscribe(E::class.java) { event -> handler(event) })
    }

    /**
     * Registers every handler. The subscriptions stay active until the presenter's composite
     * disposable is disposed.
     */
    fun bind() {
        // A null history container skips the pop.
        onEvent<SpecsRequestEvent> { viewHolder.ifAvailable { historyContainer?.popView() } }
        onEvent<ReloadEvent> { viewHolder.ifAvailable { it.onReloadRequested() } }
        onEvent<RefreshEvent> { viewHolder.ifAvailable { it.refreshView() } }
        onEvent<DeliveryInfoEvent> { event ->
            viewHolder.ifAvailable { view ->
                val context = view.getContext()
                // While offline, an offline message is shown in place of the description page.
                if (NetworkStatus.isOffline(context)) {
                    view.showOfflineMessage()
                } else {
                    view.showTextPage(
                        DescriptionPresenter(event.descriptionHtml, event.delivery, event.titleStringResource),
                        event.screenSuffix
                    )
                }
            }
        }
        onEvent<ArticleSpecsEvent> { event ->
            viewHolder.ifAvailable { view ->
                val context = view.getContext()
                if (NetworkStatus.isOffline(context)) {
                    view.showOfflineMessage()
                } else {
                    // This uses the same screen suffix as the function and quality page below.
                    view.showTextPage(SpecsPresenter(event.specs), "pdp_function")
                }
            }
        }
        onEvent<SkuSelectionEvent> { event ->
            viewHolder.ifAvailable { view ->
                val context = view.getContext()
                if (NetworkStatus.isOffline(context)) {
                    view.showOfflineMessage()
                } else {
                    view.showTextPage(PdpFunctionAndQualityPresenter(event.sku), "pdp_function")
                }
            }
        }
        // Unlike the text pages, reviews open without a network check.
        onEvent<SkuTrackingEvent> { event ->
            viewHolder.ifAvailable { view ->
                view.showReviews(PdpReviewsPagePresenter(event.sku), "pdp_rating")
            }
        }
        // These three handlers only pass the event's value on to presenter state and do not need a
        // view.
        onEvent<AmountChangedEvent> { event -> pdpPresenter.setSelectedArticlesAmount(event.amount) }
        onEvent<AssemblyCheckboxEvent> { event -> pdpPresenter.setAssemblyServiceEnabled(event.isEnabled) }
        onEvent<ElectronicDisposalChangedEvent> { event -> pdpPresenter.setElectronicsDisposalAdded(event.electronicsDisposalSelected) }
        onEvent<SectionRefreshEvent> { viewHolder.ifAvailable { historyContainer?.popView() } }
        onEvent<OverlayMessageEvent> { event ->
            viewHolder.ifAvailable { view ->
                view.showOverlayMessage(event.titleRes, event.messageRes, event.type)
            }
        }
        onEvent<AccessoryImageEvent> { event ->
            viewHolder.ifAvailable { view ->
                view.animateAccessoryToCart(event.accessoryImage)
            }
        }
        // The handler goes back only while the container shows a general or title-description
        // view. If the container view is not an Optional, the safe cast yields null and nothing
        // happens.
        onEvent<CloseOverlayEvent> {
            viewHolder.ifAvailable {
                (historyContainer?.getContainerView() as? ActivityHolder<SectionView>)?.ifAvailable { view ->
                    if (view is PdpGeneralView || view is TitleDescriptionView) {
                        navigateBack()
                    }
                }
            }
        }
        onEvent<SkuRequestEvent> { event ->
            viewHolder.ifAvailable {
                (historyContainer?.getContainerView() as? ActivityHolder<SectionView>)?.ifAvailable { view ->
                    if (view is PdpGeneralView) {
                        // This switch does not push to the history, so a later back event will not
                        // return to the previous SKU.
                        navigateToSku(event.sku, false)
                    }
                }
            }
        }
        onEvent<SelectedSkuEvent> { event ->
            viewHolder.ifAvailable {
                (historyContainer?.getContainerView() as? ActivityHolder<SectionView>)?.ifAvailable { view ->
                    if (view is PdpGeneralView) {
                        val context = view.getContext()
                        // This labelled return leaves only the inner lambda, so an offline
                        // selection is silently ignored with no message.
                        if (NetworkStatus.isOffline(context)) return@ifAvailable
                        // This switch pushes the current SKU, so a back or close event can return
                        // to it.
                        navigateToSku(event.selectedProductSku, true)
                    }
                }
            }
        }
        onEvent<DatasheetEvent> { event ->
            viewHolder.ifAvailable { view -> view.downloadDatasheet(event.datasheetUrl) }
        }
        onEvent<GalleryPageEvent> { event ->
            viewHolder.ifAvailable { view ->
                val context = view.getContext()
                // While offline, the gallery is simply not opened.
                if (NetworkStatus.isOffline(context)) return@ifAvailable
                val article = event.article
                view.openGallery(
                    ProductGalleryPresenter(
                        article.getDeliveryOptions(),
                        article.getSelectedStores(),
                        article.getGalleryPosition()
                    )
                )
            }
        }
        onEvent<BackPressEvent> { pdpPresenter.onBackPressed() }
        onEvent<PdpBackEvent> { navigateBack() }
        // Two handlers subscribe to this event type. This one syncs the top section by
        // orientation, and the next one records the first child.
        onEvent<ArticleSelectedEvent> { event ->
            if (!DeviceUtils.isTablet()) return@onEvent
            viewHolder.ifAvailable { view ->
                ActivityHolder.ofNullable(view.getContext())
                    .select(Activity::class.java)
                    .ifPresent { activity -> syncTopSection(event.presenter, DeviceUtils.isLandscapeOrientation(activity)) }
            }
        }
        onEvent<ArticleSelectedEvent> { event ->
            if (!DeviceUtils.isTablet()) return@onEvent
            // The presenter is stored only when the first child is a top section presenter, and
            // the list is left unchanged.
            val children = event.presenter.getPresenters()
            val presenter = children.get(0)
            if (presenter !is ITopPdpSectionPresenter) return@onEvent
            pdpPresenter.topSectionPresenter = presenter
        }
        // The remaining handlers forward to presenter methods and do not check whether a view is
        // present.
        onEvent<ShareEvent> { pdpPresenter.clearViewState() }
        onEvent<ShareRequestEvent> { pdpPresenter.shareArticle() }
        onEvent<DismissEvent> { pdpPresenter.openArView() }
        onEvent<ShowroomSelectedEvent> { event -> pdpPresenter.showStoreDetails(event.showroom) }
        onEvent<AddToCartEvent> { event ->
            pdpPresenter.addToCart(
                event.sku, event.imageUrl, event.prices, event.delivery,
                event.amount, event.showCartOverlay
            )
        }
        onEvent<SkuEvent> { event -> pdpPresenter.showSku(event.sku) }
        onEvent<VariationSelectedEvent> { event ->
            pdpPresenter.selectVariation(event.variation, event.selectedOption)
        }
    }
}

/**
 * Runs the action with the value only when the Optional holds one, and otherwise does nothing.
 */
private inline fun <T> com.annimon.stream.Optional<T>.ifAvailable(action: (T) -> Unit) {
    if (isPresent) action(get())
}
