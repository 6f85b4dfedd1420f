package com.dalvitro.android.domain.repository.pushnotification

/**
 * Declares a synchronous check that decides from two flags whether to show the push permission
 * prompt.
 */
interface PushNotificationPermissionRepository {
    fun checkIfShouldPresentPushNotificationPermission(
        pushNotificationPermissionGranted: Boolean,
        shouldPresentPushNotificationPermission: Boolean
    ): Boolean
}
