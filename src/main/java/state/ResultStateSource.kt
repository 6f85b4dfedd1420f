package state

import androidx.lifecycle.LiveData

/**
 * Exposes an Int count, a Boolean flag, a String and a Unit signal as LiveData.
 */
interface ResultStateSource {
    val count: LiveData<Int>
    val loadingFlag: LiveData<Boolean>
    val message: LiveData<String>
    val payloadState: LiveData<Unit>
}
