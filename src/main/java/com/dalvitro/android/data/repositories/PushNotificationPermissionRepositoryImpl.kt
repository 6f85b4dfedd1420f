/*
 * Decides when to show the optional push permission prompt. It counts qualifying calls in memory
 * and compares the count with a threshold stored in preferences. Once the threshold is reached, it
 * raises the stored threshold by 2 and sets a flag, so this instance never returns true again. The
 * counter and flag reset with each new instance, while the threshold persists.
 */
package com.dalvitro.android.data.repositories

import androidx.annotation.VisibleForTesting
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.repository.pushnotification.PushNotificationPermissionRepository

/**
 * Optional push notification permissions should be requested after a few actions from user
 */
class PushNotificationPermissionRepositoryImpl(
    private val home24Preferences: Home24Preferences
) : PushNotificationPermissionRepository {

    @VisibleForTesting
    var alreadyShownPermissionOrDenied = false

    @VisibleForTesting
    var currentDismissNumberCounter: Int = 0

    override fun checkIfShouldPresentPushNotificationPermission(
        pushNotificationPermissionGranted: Boolean,
        shouldPresentPushNotificationPermission: Boolean
    ): Boolean {
        // Returning here happens before the counter changes, so calls where the caller does not
        // want the prompt do not count toward the threshold.
        if (shouldPresentPushNotificationPermission.not()) return false

        if (!alreadyShownPermissionOrDenied && !pushNotificationPermissionGranted) {

            val pushNotificationPermissionThreshold = home24Preferences.pushNotificationPermissionThreshold
            // Example: with a stored threshold of 3, calls one and two return false, and call
            // three returns true and stores 5.
            currentDismissNumberCounter++

            if (currentDismissNumberCounter < pushNotificationPermissionThreshold) {
                return false
            } else {
                home24Preferences.pushNotificationPermissionThreshold =
                    pushNotificationPermissionThreshold + 2 // increasing permission threshold by 2
                // After this point every call on this instance returns false, whatever the
                // arguments are.
                alreadyShownPermissionOrDenied = true
                return true

            }
        }
        return false
    }
}
