/*
 * The single screen state, which carries the validation rules the fragment attaches to its fields.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

import com.dalvitro.android.domain.entity.validation.ValidationRules

sealed class PasswordChangeState {
    data class ValidationRulesLoaded(val rules: ValidationRules) : PasswordChangeState()
}
