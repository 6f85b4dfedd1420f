/*
 * Base class for deeplink handlers bound to an activity; subclasses supply createAction.
 * handleDeeplink reads the "voucher" parameter, subscribes to voucher results on the rx bus, then
 * asks the cart manager to apply the voucher. Results are matched by the deeplink's string form,
 * tracked with the deeplink source, and shown as overlays. The source and voucherCode fields are
 * shared between the request and the later callbacks.
 */
package com.dalvitro.gateway.deeplink

import app.event2.ErrorEvent
import app.event2.ErrorResIdEvent
import app.event2.VoucherAppliedEvent
import app.resources4.StyleIds
import app.util.toScreen
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.gateway.ui.presentation.base.BaseActivity
import app.di5.GatewayComponentHolder
import util.ext.addTo

abstract class DeeplinkHandler2<T : BaseActivity> protected constructor(val activity: T) {

    // Fields
    private val rxBus = (GatewayComponentHolder.gatewayComponent.rxBus)
    /**
     * These are read from GatewayComponentHolder when the handler is constructed, so the component
     * must already be built.
     */
    private val tracker = (GatewayComponentHolder.gatewayComponent.eventTracker)
    private val cartManager = (GatewayComponentHolder.gatewayComponent.cartManager)
    protected val sessionManager = (GatewayComponentHolder.gatewayComponent.sessionManager)

    /**
     * Each handleDeeplink call overwrites these, and callbacks that are still pending from an
     * earlier call read the new values.
     */
    private var source: String? = null
    private var voucherCode: String? = null

    abstract fun createAction(deeplink: Deeplink): DeeplinkHandler<T>?

    /**
     * Actions
     *
     */
    private fun onVoucherApplied() {
        // A success is tracked with true, and then a success overlay is shown.
        voucherCode?.let { tracker.trackVoucherActivation(it, source?.toScreen(), true) }
        showSuccess()
    }

    private fun onVoucherRemoved() {
        // An ErrorEvent is tracked as a failed activation without showing an overlay.
        voucherCode?.let { tracker.trackVoucherActivation(it, source?.toScreen(), false) }
    }

    private fun onVoucherError(message: String?) {
        voucherCode?.let { tracker.trackVoucherActivation(it, source?.toScreen(), false) }
        showError(message)
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic negative voucher text.
        val messageText = message ?: activity.getString(StyleIds.voucher_activation_negative)
        MessageOverlay.Builder(activity, OverlayView.OverlayType.ERROR)
            .setTitleRes(StyleIds.voucher_activation_title)
            .setMessage(messageText)
            .build()
    }

    private fun showSuccess() {
        MessageOverlay.Builder(activity, OverlayView.OverlayType.SUCCESS)
            .setTitleRes(StyleIds.voucher_activation_title)
            .setMessage(activity.getString(StyleIds.voucher_activation_positive, voucherCode))
            .build()
    }

    /**
     * Listens for voucher results that belong to the given deeplink tag.
     *
     * @param tag the tag of the deeplink that applied the voucher.
     */
    private fun subscribeToEvents(tag: String) {
        // Each subscription is added to the activity's disposables, so it ends when they are
        // disposed. Every handleDeeplink call adds three more subscriptions.
        rxBus.subscribe(VoucherAppliedEvent::class.java) {
            if (it.voucherAppliedOriginTag == tag) onVoucherApplied()
        }.addTo(activity.disposables)
        rxBus.subscribe(ErrorEvent::class.java) {
            if (it.tag == tag) onVoucherRemoved()
        }.addTo(activity.disposables)
        rxBus.subscribe(ErrorResIdEvent::class.java) {
            if (it.tag == tag) onVoucherError(activity.getString(it.errorMessage))
        }.addTo(activity.disposables)
    }

    /**
     * Applies the voucher carried by the deeplink, if any.
     *
     * @param deeplink the deeplink to handle.
     */
    protected fun handleDeeplink(deeplink: Deeplink) {
        // The tag is the deeplink's string form. Events that carry a different tag are ignored, so
        // results for other deeplinks show nothing here.
        val deeplinkTag = deeplink.toString()
        source = DeeplinkRouter.getDeeplinkSource(deeplink)
        voucherCode = deeplink.getParam("voucher")
        // Subscribing before applyVoucher means a result emitted during that call can still reach
        // the listeners.
        subscribeToEvents(deeplinkTag)
        // Without a voucher parameter nothing is applied, but the subscriptions are still
        // registered.
        voucherCode?.let { cartManager.applyVoucher(deeplinkTag, it) }
    }

}
