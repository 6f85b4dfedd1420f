/*
 * Names five form fields, matching the five rule lists in ValidationRules.
 */
package com.dalvitro.android.domain.entity.validation

enum class ValidationRulesType {
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    PASSWORD,
    ZIP_CODE
}
