package state

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.TrackedProduct

/**
 * Exposes a Bundle stream and a TrackedProduct stream as read-only LiveData.
 */
interface ContentStateSource {
    val contentArgs: LiveData<Bundle>
    val contentItems: LiveData<TrackedProduct>
}
