package state

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * Exposes a String stream and two Bundle streams as read-only LiveData.
 */
interface HeaderStateSource {
    val description: LiveData<String>
    val headerArgs: LiveData<Bundle>
    val viewArgs: LiveData<Bundle>
}
