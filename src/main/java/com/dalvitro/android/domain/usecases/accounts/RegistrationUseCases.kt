package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase

/**
 * [UseCases] implementation for user registration.
 */
class RegistrationUseCases(
    val getValidationRulesUseCase: GetValidationRulesUseCase,
    val registerNewUserUseCase: RegisterNewUserUseCase,
    val registerWithThirdPartyUseCase: RegisterWithThirdPartyUseCase,
    val optInToAlteRiaUseCase: OptInToAlteRiaUseCase
)
