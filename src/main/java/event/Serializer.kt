/*
 * Extends EventIntentRouter, handing its constructor the eleven event dispatchers, and implements
 * its two callbacks by forwarding to the tracking service of trackingProvider. The super call
 * lists the dispatchers in alphabetical order of type, not in the order this constructor takes
 * them; Serializer_Factory relies on the constructor order. Neither callback caches the service:
 * each fetches it from trackingProvider when invoked.
 */
package event

import android.app.Application
import app.config4.TrackingConsents
import app.tracking.EventIntentRouter
import app.tracking.api.TrackingProvider
import com.dalvitro.tracking.dispatcher.AppEventDispatcher
import com.dalvitro.tracking.dispatcher.AuthEventDispatcher
import com.dalvitro.tracking.dispatcher.CartEventDispatcher
import com.dalvitro.tracking.dispatcher.CatalogEventDispatcher
import com.dalvitro.tracking.dispatcher.CheckoutEventDispatcher
import com.dalvitro.tracking.dispatcher.ContentEventDispatcher
import com.dalvitro.tracking.dispatcher.FeedbackEventDispatcher
import com.dalvitro.tracking.dispatcher.FirebaseEventDispatcher
import com.dalvitro.tracking.dispatcher.ProductEventDispatcher
import com.dalvitro.tracking.dispatcher.VoucherEventDispatcher
import com.dalvitro.tracking.dispatcher.WishListEventDispatcher

/**
 * The app's event router: the dispatchers turn each call into a broadcast, and the tracking
 * service of [trackingProvider] receives them once started.
 */
class Serializer internal constructor(
    private val application: Application,
    private val trackingProvider: TrackingProvider,
    appEventDispatcher: AppEventDispatcher,
    authEventDispatcher: AuthEventDispatcher,
    productEventDispatcher: ProductEventDispatcher,
    catalogEventDispatcher: CatalogEventDispatcher,
    wishListEventDispatcher: WishListEventDispatcher,
    voucherEventDispatcher: VoucherEventDispatcher,
    cartEventDispatcher: CartEventDispatcher,
    checkoutEventDispatcher: CheckoutEventDispatcher,
    contentEventDispatcher: ContentEventDispatcher,
    feedbackEventDispatcher: FeedbackEventDispatcher,
    firebaseEventDispatcher: FirebaseEventDispatcher
) : EventIntentRouter(
    appEventDispatcher,
    authEventDispatcher,
    cartEventDispatcher,
    catalogEventDispatcher,
    checkoutEventDispatcher,
    contentEventDispatcher,
    feedbackEventDispatcher,
    firebaseEventDispatcher,
    productEventDispatcher,
    voucherEventDispatcher,
    wishListEventDispatcher
) {

    /**
     * Fetches the service from trackingProvider and starts it; this class keeps no flag of its own
     * about having started.
     */
    override fun onStart() {
        trackingProvider.getTrackingService().start()
    }

    /**
     * Passes the new consents straight to the tracking service, unchanged.
     */
    override fun onResult(consents: TrackingConsents) {
        trackingProvider.getTrackingService().onConsentsChanged(consents)
    }
}
