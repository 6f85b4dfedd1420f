/*
 * Persistent description of the screen. ScreenConfigured carries the rules, profile type and
 * profile once loading succeeds; LoadFailed means one of the loading steps threw.
 */
package com.dalvitro.account.ui.screen.profile.edit

import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.entity.validation.ValidationRules

sealed class ScreenState {
    data class ScreenConfigured(
        val rules: ValidationRules,
        val profileType: ProfileType,
        val user: UserProfile
    ) : ScreenState()

    object LoadFailed : ScreenState()
}
