package state

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.UserAccount

/**
 * Exposes a UserAccount stream, a Unit signal stream and two Bundle streams as read-only LiveData.
 */
interface FilterStateSource {
    val listState: LiveData<UserAccount>
    val queryState: LiveData<Unit>
    val filterArgs: LiveData<Bundle>
    val cartArgs: LiveData<Bundle>
}
