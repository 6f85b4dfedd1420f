/*
 * Groups rule lists by form field; each list may be empty or mix combinators with leaf rules.
 */
package com.dalvitro.android.domain.entity.validation

data class ValidationRules(
    val firstNameRules: List<ValidationRule>,
    val lastNameRules: List<ValidationRule>,
    val passwordRules: List<ValidationRule>,
    val emailRules: List<ValidationRule>,
    val zipCodeRules: List<ValidationRule>
)
