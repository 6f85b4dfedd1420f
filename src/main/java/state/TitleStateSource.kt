package state

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * Exposes a String, a Unit signal and a Bundle as read-only LiveData.
 */
interface TitleStateSource {
    val titleText: LiveData<String>
    val completion: LiveData<Unit>
    val extras: LiveData<Bundle>
}
