package validation

import android.os.Bundle

/**
 * Checks the extras of one tracking action when it is dispatched.
 */
interface EventConfig {
    fun validate(extras: Bundle)
}
