/*
 * Runtime permission checks. Notification posting counts as granted below Android 13, where no
 * runtime grant exists; the other checks compare ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {

    /** Android 13 and later ask the user before an app may post notifications. */
    fun isNotificationPermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Short-circuits to true below API 33, so POST_NOTIFICATIONS is only looked up where it
     * exists.
     */
    fun isNotificationPermissionGranted(context: Context): Boolean =
        !isNotificationPermissionRequired() || isGranted(context, Manifest.permission.POST_NOTIFICATIONS)

    fun hasWriteExternalStoragePermission(context: Context): Boolean =
        isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
