/*
 * Keeps a share button's count in step with the cart total, and turns PdpLoadingView callbacks
 * into bus events. On attach it shows the current total and the button, then registers as a cart
 * listener. On detach it unregisters, so onCartChanged updates the count only while attached. Its
 * saved data holds nothing, so the factory just builds a fresh presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import app.di5.ActivityInjector
import app.events4.CloseOverlayEvent
import app.events4.ShareEvent
import app.events4.ShareRequestEvent
import app.pdp.view.PdpLoadingView
import app.pdp.view.ShareView
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.gateway.manager.cart.CartListener
import com.dalvitro.gateway.manager.cart.CartManager
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import javax.inject.Inject

class SharePresenter : BasePresenter<ShareView, SharePresenter.ShareSavedData>(), CartListener, PdpLoadingView {

    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var cartManager: CartManager

    init {
        ActivityInjector.injectSharePresenter(this)
    }

    /**
     * Each loading callback sends one bus event instead of changing the view: progress sends
     * ShareEvent, content sends CloseOverlayEvent, and empty sends ShareRequestEvent.
     */
    override fun showProgress() {
        rxBus.send(ShareEvent())
    }

    override fun showContent() {
        rxBus.send(CloseOverlayEvent())
    }

    override fun showEmpty() {
        rxBus.send(ShareRequestEvent())
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return SharePresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        optionalView.ifPresent { v ->
            with(v) {
                showShareCount(cartManager.cartCollections.totalQuantity)
                setShareButtonVisibility(true)
            }
        }
        // Registered only after the first count is drawn. It must stay paired with removeListener
        // in onViewDetached, because every attach adds the listener again.
        cartManager.addListener(this)
    }

    override fun onViewDetached() {
        cartManager.removeListener(this)
    }

    override fun onCartChanged() {
        optionalView.ifPresent { v -> v.showShareCount(cartManager.cartCollections.totalQuantity) }
    }

    fun restoreState(savedData: ShareSavedData) {
        // nothing to restore
    }

    fun createSavedData() = ShareSavedData()

    private class SharePresenterFactory(private val savedData: ShareSavedData) : PresenterFactory<SharePresenter> {
        override fun create(): SharePresenter {
            return SharePresenter().apply { restoreState(savedData) }
        }
    }

    class ShareSavedData : BasePresenter.ViewState()
}
