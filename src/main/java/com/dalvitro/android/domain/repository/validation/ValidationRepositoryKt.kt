/*
 * Provides one shared ValidationRules whose five lists are all empty; Java code reaches it through
 * the class ValidationRepositoryKt.
 */
@file:JvmName("ValidationRepositoryKt")

package com.dalvitro.android.domain.repository.validation

import com.dalvitro.android.domain.entity.validation.ValidationRules

val EMPTY_RULES = ValidationRules(
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList()
)
