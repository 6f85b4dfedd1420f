package com.dalvitro.android.data.network.api.implementation.apollo.validation

import com.apollographql.apollo.api.Response
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import app.content.BaseValidationRule
import app.content.UspItem2
import app.content.ValidationRuleGroup
import queries.ValidationRulesQuery

/**
 * A missing response body or field gives an empty list instead of failing. Each entry is read as a
 * simple or composite rule, and entries that match neither are dropped by
 * mapNotNull. A field can therefore be empty even when the server sent rules for it. Postcode
 * rules come from address.zip.
 */
fun Response<ValidationRulesQuery.Data>.mapToDomain(): ValidationRules {
    val validationRules = data?.validationRulesV2
    return ValidationRules(
        firstNameRules = validationRules?.firstname?.mapNotNull { rule -> rule.fragments.validationRule.mapToDomain() }
            ?: emptyList(),
        lastNameRules = validationRules?.lastname?.mapNotNull { rule -> rule.fragments.validationRule.mapToDomain() }
            ?: emptyList(),
        passwordRules = validationRules?.password?.mapNotNull { rule -> rule.fragments.validationRule.mapToDomain() }
            ?: emptyList(),
        emailRules = validationRules?.email?.mapNotNull { rule -> rule.fragments.validationRule.mapToDomain() }
            ?: emptyList(),
        zipCodeRules = validationRules?.address?.zip?.mapNotNull { rule -> rule.fragments.validationRule.mapToDomain() }
            ?: emptyList()
    )
}

/**
 * Children that cannot be mapped are filtered out, so a composite may hold fewer rules than were
 * sent, or none at all.
 */
private fun UspItem2.mapToDomain(): ValidationRule? {
    return when {
        // Simple rules take precedence; composite rules are only used when neither pattern nor required is set
        fragments.baseValidationRule.asValidationRulePattern != null || fragments.baseValidationRule.asValidationRuleRequired != null -> {
            fragments.baseValidationRule.mapToDomain()
        }
        asValidationRuleNot != null -> {
            ValidationRule.Not(asValidationRuleNot.rules.mapNotNull { rule -> rule.fragments.validationRuleGroup.mapToDomain() })
        }
        asValidationRuleAnyOf != null -> {
            ValidationRule.AnyOf(asValidationRuleAnyOf.rules.mapNotNull { rule -> rule.fragments.validationRuleGroup.mapToDomain() })
        }
        asValidationRuleAllOf != null -> {
            ValidationRule.AllOf(asValidationRuleAllOf.rules.mapNotNull { rule -> rule.fragments.validationRuleGroup.mapToDomain() })
        }
        else -> null
    }
}

private fun ValidationRuleGroup.mapToDomain(): ValidationRule? {
    return when {
        // Simple rules take precedence; composite rules are only used when neither pattern nor required is set
        fragments.baseValidationRule.asValidationRulePattern != null || fragments.baseValidationRule.asValidationRuleRequired != null -> {
            fragments.baseValidationRule.mapToDomain()
        }
        // Here the rule list itself is nullable. A composite without a list falls through to the
        // next check and, failing all of them, maps to null.
        asValidationRuleNot?.rules != null -> {
            ValidationRule.Not(asValidationRuleNot.rules.mapNotNull { rule -> rule.fragments.baseValidationRule.mapToDomain() })
        }
        asValidationRuleAnyOf?.rules != null -> {
            ValidationRule.AnyOf(asValidationRuleAnyOf.rules.mapNotNull { rule -> rule.fragments.baseValidationRule.mapToDomain() })
        }
        asValidationRuleAllOf?.rules != null -> {
            ValidationRule.AllOf(asValidationRuleAllOf.rules.mapNotNull { rule -> rule.fragments.baseValidationRule.mapToDomain() })
        }
        else -> null
    }
}

/**
 * Pattern is checked first, so a rule carrying both forms becomes a RegexPattern. Anything else
 * maps to null, which callers drop.
 */
private fun BaseValidationRule.mapToDomain(): ValidationRule? {
    return when {
        asValidationRulePattern != null -> {
            ValidationRule.RegexPattern(
                pattern = asValidationRulePattern.stringValue,
                errorMessage = asValidationRulePattern.errorMessage,
                successMessage = asValidationRulePattern.successMessage
            )
        }
        asValidationRuleRequired != null -> {
            ValidationRule.Required(
                isRequired = asValidationRuleRequired.boolValue,
                errorMessage = asValidationRuleRequired.errorMessage
            )
        }
        else -> null
    }
}
