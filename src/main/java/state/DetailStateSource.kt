package state

import analytics.PlpBottomDrawerOpenedEvent
import analytics.PlpLoadedEvent
import analytics.ProductSelectionEvent
import analytics.SearchEvent
import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * Exposes ten read-only LiveData streams. Four carry analytics event types, five carry Bundles,
 * and flowState carries Unit, so its observers learn only that it emitted.
 */
interface DetailStateSource {
    val uiState: LiveData<SearchEvent>
    val metaState: LiveData<PlpBottomDrawerOpenedEvent>
    val flowState: LiveData<Unit>
    val meta: LiveData<Bundle>
    val payload: LiveData<Bundle>
    val widgetState: LiveData<ProductSelectionEvent>
    val keyArgs: LiveData<Bundle>
    val bannerState: LiveData<PlpLoadedEvent>
    val gridArgs: LiveData<Bundle>
    val query: LiveData<Bundle>
}
