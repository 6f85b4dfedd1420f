/*
 * Either links the account to a third-party auth provider or removes that link, depending on a
 * single flag, through AuthenticationRepository.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class AssociateUserAuthProvidersUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    suspend fun execute(
        isAssociation: Boolean,
        token: String = ""
    ) {
        // token is used only when associating, so callers that remove the link can leave it out.
        if (isAssociation) {
            authenticationRepository.associateWithThirdPartyProvider(token)
        } else {
            authenticationRepository.removeThirdPartyProviderAssociation()
        }
    }
}
