package state

import analytics.AddToCartEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.TrackedProduct

/**
 * Exposes two TrackedProduct streams, an AddToCartEvent stream named header and two Bundle
 * streams, all as read-only LiveData.
 */
interface ItemStateSource {
    val items: LiveData<TrackedProduct>
    val historyItems: LiveData<TrackedProduct>
    val bundleState: LiveData<Bundle>
    val header: LiveData<AddToCartEvent>
    val footerArgs: LiveData<Bundle>
}
