package state

import analytics.AppEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.RangeBound
import java.util.Locale
import tracking.AlteRiaOptInTrackingParams

/**
 * Exposes fifteen read-only LiveData streams. Six carry Bundles, two carry Locales and two carry
 * Longs. The rest carry a String, an AppEvent, an AlteRiaOptInTrackingParams, a RangeBound and a
 * Unit signal.
 */
interface ScreenStateSource {
    val title: LiveData<String>
    val pageModel: LiveData<AppEvent>
    val loadedModel: LiveData<AlteRiaOptInTrackingParams>
    val bundleResult: LiveData<Bundle>
    val initialArgs: LiveData<Bundle>
    val pendingArgs: LiveData<Bundle>
    val savedArgs: LiveData<Bundle>
    val detailState: LiveData<RangeBound>
    val savedState: LiveData<Bundle>
    val restoreBundle: LiveData<Bundle>
    val locale: LiveData<Locale>
    val selectedLocale: LiveData<Locale>
    val timestamp: LiveData<Long>
    val durationMillis: LiveData<Long>
    /**
     * Its Unit payload carries no data, so observers react to the emission alone.
     */
    val errorState: LiveData<Unit>
}
