/*
 * Returns the email from the repository's user info, or null when getUserInfo returns null.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class FetchCurrentEmailUseCase(private val authenticationRepository: AuthenticationRepository) {
    fun execute(): String? = authenticationRepository.getUserInfo()?.email
}
