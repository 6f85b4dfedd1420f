package app.permission

import android.content.Context
import androidx.core.content.a_2

open class PermissionChecker(private val context: Context) {
    /**
     * Declared open so subclasses can replace the result; holds the given context.
     */
    open fun checkPermission(permission: String) = a_2.a(context, permission)
}
