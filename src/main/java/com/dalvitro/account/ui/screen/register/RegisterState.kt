/*
 * Screen states from getState: Loading, Empty, or ValidationRulesLoaded holding the validation
 * rules, the privacy and terms legal pages and a non-null authentication type.
 */
package com.dalvitro.account.ui.screen.register

import app.config4.LegalPage
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.validation.ValidationRules

sealed class RegisterState {

    object Loading : RegisterState()
    object Empty : RegisterState()

    data class ValidationRulesLoaded(
        val rules: ValidationRules,
        val privacyLegalPage: LegalPage,
        val authenticationType: AuthenticationType,
        val termsLegalPage: LegalPage
    ) : RegisterState()
}
