/*
 * Describes validation as a tree: AllOf, AnyOf and Not each hold a list of child rules, while
 * RegexPattern and Required are leaves carrying user-facing messages.
 */
package com.dalvitro.android.domain.entity.validation

sealed interface ValidationRule {
    /**
     * The combinator lists can nest to any depth, and the type also allows an empty list.
     */
    data class AllOf(val rules: List<ValidationRule>) : ValidationRule
    data class AnyOf(val rules: List<ValidationRule>) : ValidationRule
    data class Not(val rules: List<ValidationRule>) : ValidationRule

    /**
     * The pattern stays a raw string, and nothing here compiles or checks it.
     */
    data class RegexPattern(
        val pattern: String,
        val errorMessage: String,
        val successMessage: String
    ) : ValidationRule

    data class Required(
        val isRequired: Boolean,
        val errorMessage: String
    ) : ValidationRule
}
