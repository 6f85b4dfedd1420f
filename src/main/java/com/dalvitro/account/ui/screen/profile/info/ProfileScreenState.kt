/*
 * Lasting screen content: either the provider type and user loaded by InitPage, or Error when
 * loading failed.
 */
package com.dalvitro.account.ui.screen.profile.info

import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.profile.UserProfile

sealed class ProfileScreenState {
    data class ScreenConfigured(val profileType: ProfileType, val user: UserProfile) : ProfileScreenState()
    object Error : ProfileScreenState()
}
