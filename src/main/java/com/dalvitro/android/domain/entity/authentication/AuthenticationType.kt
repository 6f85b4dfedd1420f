/*
 * Serializable authentication variants that share an optional referralId. Normal carries only that
 * ID, while ThirdParty adds identity fields and a provider token.
 */
package com.dalvitro.android.domain.entity.authentication

import java.io.Serializable

const val AUTHENTICATION_TYPE_EXTRA = "authenticationTypeExtra"

interface AuthenticationType : Serializable {

    val referralId: String?

    data class Normal(
        override val referralId: String? = null
    ) : AuthenticationType

    /**
     * Only name, lastname, email and providerToken are required. The three flags default to true,
     * false and false.
     */
    data class ThirdParty(
        val name: String,
        val lastname: String,
        val email: String,
        val providerToken: String,
        val isHome24Association: Boolean = true,
        val isDifferentEmail: Boolean = false,
        val isRegistration: Boolean = false,
        override val referralId: String? = null
    ) : AuthenticationType
}
