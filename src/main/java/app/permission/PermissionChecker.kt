/*
 * Open wrapper that checks permissions against a stored Context through ContextCompat.
 */
package app.permission

import android.content.Context
import androidx.core.content.ContextCompat

open class PermissionChecker(private val context: Context) {
    /**
     * Returns the raw PackageManager int result rather than a Boolean.
     */
    open fun checkPermission(permission: String) = ContextCompat.checkSelfPermission(context, permission)
}
