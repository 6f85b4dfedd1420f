/*
 * Drives the stock and purchase controls of a product page: it shows stock status on attach and
 * turns user actions into events on the injected RxBus. Quantity picks, add-to-cart, checkout and
 * SKU requests each send one event and keep no local state. createSavedData carries the seven
 * constructor values into PurchaseSavedData. The nested factory rebuilds a presenter from them in
 * the same positional order and then calls restoreState.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import app.di5.ActivityInjector
import app.events4.AddToCartEvent
import app.events4.AmountChangedEvent
import app.events4.CloseOverlayEvent
import app.events4.SkuEvent
import app.pdp.view.PdpAction
import app.pdp.view.QuantityView
import app.pdp.view.StockView
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.Delivery
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import javax.inject.Inject

class PurchasePresenter(isSellable: Boolean,
                        prices: Prices,
                        private val delivery: Delivery,
                        private val sku: String,
                        private val maxAmount: Int,
                        private val imageUrl: String,
                        private val materialType: ArticleMaterialType)
    : BasePresenter<StockView, PurchasePresenter.PurchaseSavedData>(), QuantityView {

    @Inject
    lateinit var rxBus: RxBus

    private val prices: Prices = prices
    private val sellable: Boolean = isSellable

    init {
        ActivityInjector.injectPurchasePresenter(this)
    }

    override fun showSelectedIndex(index: Int) {
        // Only forwards the index as an AmountChangedEvent. The presenter does not keep it, so
        // addToCart never reads it.
        rxBus.send(AmountChangedEvent(index))
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return PurchasePresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        // Because of the safe call, no stock status is shown when no view is attached. maxAmount
        // is passed as given.
        view?.showStockStatus(sellable, maxAmount)
    }

    override fun onViewDetached() {
        // nothing to do
    }

    fun addToCart() {
        // The event always carries the literal arguments 1 and true, whatever index
        // showSelectedIndex last received.
        rxBus.send(AddToCartEvent(sku, imageUrl, prices, delivery, 1, true))
    }

    fun requestCheckout() {
        rxBus.send(CloseOverlayEvent())
    }

    fun getPurchaseAction(): PdpAction {
        // Only GIFT_CARD material maps to the gift-card checkout action. Every other type,
        // including SERVICE, gets ADD_TO_CART.
        return if (materialType == ArticleMaterialType.GIFT_CARD)
            PdpAction.GO_TO_GIFT_CARD_CHECKOUT
        else
            PdpAction.ADD_TO_CART
    }

    fun sendSkuEvent() {
        rxBus.send(SkuEvent(sku))
    }

    /**
     * Both conditions must hold. A sellable gift card yields true, a sellable SERVICE yields
     * false, and an unsellable item yields false for any type.
     */
    fun isPurchasable(): Boolean = sellable && materialType != ArticleMaterialType.SERVICE

    fun restoreState(savedData: PurchaseSavedData) {
        // nothing to restore
    }

    fun createSavedData() = PurchaseSavedData(
            sellable,
            prices,
            delivery,
            sku,
            maxAmount,
            imageUrl,
            materialType)

    class PurchaseSavedData(val isSellable: Boolean,
                            val prices: Prices,
                            val delivery: Delivery,
                            val sku: String,
                            val maxAmount: Int,
                            val imageUrl: String,
                            val materialType: ArticleMaterialType
    ) : BasePresenter.ViewState()

    private class PurchasePresenterFactory(private val savedData: PurchaseSavedData) : PresenterFactory<PurchasePresenter> {
        override fun create(): PurchasePresenter {
            return PurchasePresenter(
                    savedData.isSellable,
                    savedData.prices,
                    savedData.delivery,
                    savedData.sku,
                    savedData.maxAmount,
                    savedData.imageUrl,
                    savedData.materialType
            ).apply { restoreState(savedData) }
        }
    }
}
