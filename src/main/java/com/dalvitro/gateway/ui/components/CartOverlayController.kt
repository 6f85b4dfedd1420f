/*
 * Shows a cart confirmation overlay over the host activity when a bundle event arrives on the
 * RxBus, and hides it again on a tap, on a timer or on dismiss. bindViews must run first: it looks
 * up the background and card views, wires their listeners and subscribes to the event type that
 * matches the activity class. Each event goes through showCartOverlay, which binds the article
 * data, fades the overlay in and starts the auto-hide timer held in cartDisposable. release
 * disposes the subscriptions and the timer and drops every view and activity reference, after
 * which bindViews does nothing.
 */
package com.dalvitro.gateway.ui.components

import app.events4.CloseOverlayEvent as OverlayCloseEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.getRequiredSerializable
import events.bundle.FirstBundleEvent
import events.bundle.SecondBundleEvent
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.view.CartOverlayView
import app.di5.GatewayComponentHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import layout.OverlayIds
import logging.Logger2
import app.res.ViewIds
import util.ext.addTo
import app.tracking.EventIntentRouter

/**
 * The activity is nullable so release can drop it; every method reaches the views through the
 * nullable fields, so calls after release do nothing to the UI.
 */
class CartOverlayController(private var activity: FragmentActivity?) {

    @Inject lateinit var eventTracker: EventIntentRouter
    @Inject lateinit var animationsHelper: OverlayAnimator
    @Inject lateinit var rxBus: RxBus

    /**
     * Holds only the bus subscriptions made in bindViews; the auto-hide timer is kept apart in
     * cartDisposable so it can be cancelled on its own.
     */
    private val disposables = CompositeDisposable()

    private var expanded: Boolean = false
    private var cartDisposable: Disposable? = null
    private var overlayView: View? = null
    private var cartOverlay: CartOverlayView? = null

    init {
        injectDependencies()
    }


    /**
     * Runs when the dimmed background is tapped: it tracks a cart screen view, cancels the pending
     * auto-hide so it cannot fire a second hide, and hides with no follow-up action.
     */
    private fun trackCartAndHide() {
        eventTracker.trackScreenView(Screen.CART)
        disposeCartTimer()
        hideOverlay(null)
    }

    private fun showCartOverlay(bundle: Bundle?) {
        // expanded is passed to the tracking call here and to every show and hide animation, so
        // they all use the same state.
        eventTracker.trackOverlay(Screen.CART, expanded)

        // With a null bundle nothing is bound and the overlay still shows whatever data the card
        // last held; the article title and image URI fall back to empty strings when missing.
        bundle?.let { bundle ->
            cartOverlay?.bindOverlayData(
                bundle.getString("EXTRA_ARTICLE_TITLE") ?: "",
                bundle.getRequiredSerializable("EXTRA_PRICES", Prices::class.java),
                bundle.getRequiredSerializable("EXTRA_DELIVERY", Delivery::class.java),
                bundle.getString("EXTRA_ARTICLE_IMAGE_URI") ?: "",
                bundle.getRequiredSerializable("EXTRA_ENERGY_CLASS", EnergyClass::class.java)
            )
        }

        // The background click listener is set again on each show, replacing the one set in
        // bindViews with the same action.
        overlayView?.setOnClickListener { trackCartAndHide() }

        showOverlay()
        scheduleAutoHide()
    }

    private fun showOverlay() {
        // The overlay is forced to its hidden state first, so a show during a running hide or a
        // repeated show starts from the same point.
        resetOverlay()
        animationsHelper.fadeIn(overlayView, View.VISIBLE)
        cartOverlay?.showAnimated(expanded)
    }

    // Hides the overlay automatically after five seconds
    private fun scheduleAutoHide() {
        // Any earlier timer is cancelled first, so each new show restarts the countdown instead of
        // being hidden early by an older timer.
        disposeCartTimer()
        // The emitted value is ignored; the delay runs off the main thread and the hide is
        // delivered on the main thread, and errors are only printed.
        cartDisposable = Observable.just("")
            .delay(5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hideOverlay(null) }, { it?.printStackTrace() })
    }


    private fun hideOverlay(runnable: Runnable?) {
        animationsHelper.fadeOut(overlayView, View.GONE)
        cartOverlay?.hideAnimated(expanded, runnable)
    }

    private fun resetOverlay() {
        overlayView?.visibility = View.GONE
        cartOverlay?.hideImmediately()
    }


    /**
     * Used by the card's own click listener: the close event is handed to hideAnimated as its
     * runnable instead of being sent right away.
     */
    private fun dismissThenSend() {
        disposeCartTimer()
        hideOverlay(Runnable { sendCloseEvent() })
    }

    private fun sendCloseEvent() {
        rxBus.send(OverlayCloseEvent())
    }

    private fun disposeCartTimer() {
        cartDisposable?.dispose()
    }

    private fun injectDependencies() {
        GatewayComponentHolder.gatewayComponent.inject(this)
    }


    /**
     * Also resets the overlay to hidden without animation before the views are released.
     */
    fun release() {
        disposables.clear()
        disposeCartTimer()
        resetOverlay()

        activity = null
        overlayView = null
        cartOverlay = null
    }

    /**
     * Each call adds another bus subscription next to earlier ones until release clears them.
     */
    fun bindViews() {
        activity?.let { act ->
            overlayView = act.findViewById(OverlayIds.overlayBackground)
            overlayView?.setOnClickListener { trackCartAndHide() }

            cartOverlay = act.findViewById(ViewIds.cartOverlay)
            cartOverlay?.let { overlay ->
                overlay.visibility = View.GONE
                overlay.setOverlayClickListener { dismissThenSend() }
                overlay.setGoToCartClickListener {
                    eventTracker.trackScreenView(Screen.CHECKOUT)
                    act.startActivity(MainFragmentActivity.createCartIntent(act))
                    disposeCartTimer()
                    hideOverlay(null)
                }
                // A dismiss hides the card with no animation and only fades the background, using
                // the card's own animator.
                overlay.setOnDismissListener {
                    disposeCartTimer()
                    overlay.hideImmediately()
                    overlay.animationsHelper.fadeOut(overlayView, View.GONE)
                }
            }

            // Only PdpActivity and MainFragmentActivity get a subscription; any other host logs an
            // error and the overlay never shows.
            when (activity) {
                is PdpActivity -> {
                    rxBus.subscribe(FirstBundleEvent::class.java) { event ->
                        showCartOverlay(event.bundle)
                    }.addTo(disposables)
                }
                is MainFragmentActivity -> {
                    rxBus.subscribe(SecondBundleEvent::class.java) { event ->
                        showCartOverlay(event.bundle)
                    }.addTo(disposables)
                }
                else -> {
                    Logger2.logError("Wrong activity type at cart overlay. ")
                }
            }

        }
    }

    companion object {
        const val visibilityGone = View.GONE
    }

}
