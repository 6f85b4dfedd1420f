/*
 * Sealed, serializable profile variants sharing a mutable isGoogleAssociated flag.
 */
package com.dalvitro.android.domain.entity.profile

import java.io.Serializable

sealed class ProfileType(var isGoogleAssociated: Boolean) : Serializable {
    /**
     * Data equality uses the constructor value, not later isGoogleAssociated changes.
     */
    data class Normal(private val isAssociated: Boolean) : ProfileType(isAssociated)
    data class OnlyGoogleAssociation(private val isAssociated: Boolean) : ProfileType(isAssociated)
}

const val PROFILE_TYPE_EXTRA = "profileTypeExtra"
