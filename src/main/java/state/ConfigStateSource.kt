package state

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * Exposes three read-only LiveData streams, each carrying a Bundle.
 */
interface ConfigStateSource {
    val retainedArgs: LiveData<Bundle>
    val editArgs: LiveData<Bundle>
    val summaryArgs: LiveData<Bundle>
}
