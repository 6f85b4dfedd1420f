/*
 * Decides whether the push notification permission prompt is shown by passing the current grant
 * state and the show flag to the repository and returning its Boolean.
 */
package com.dalvitro.android.domain.usecases.pushnotification

import com.dalvitro.android.domain.repository.pushnotification.PushNotificationPermissionRepository

class CheckPushNotificationPermissionUseCase(private val pushNotificationPermissionRepository: PushNotificationPermissionRepository) {
    operator fun invoke(
        pushNotificationPermissionGranted: Boolean,
        shouldPresentPushNotificationPermission: Boolean
    ): Boolean = pushNotificationPermissionRepository.checkIfShouldPresentPushNotificationPermission(
        pushNotificationPermissionGranted,
        shouldPresentPushNotificationPermission
    )
}
