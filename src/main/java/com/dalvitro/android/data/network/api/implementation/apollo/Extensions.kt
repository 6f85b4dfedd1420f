/*
 * Helpers for Apollo inputs and locale: nullable strings and zip codes become Input values through
 * wrapValue, and the repository's locale is required, with NullLocaleException thrown when it is
 * absent.
 */
package com.dalvitro.android.data.network.api.implementation.apollo

import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import com.apollographql.apollo.api.Input
import java.util.Locale

fun String?.asInput(): Input<String> {
    return this.wrapValue()
}

fun ZipCode?.asInput(): Input<String> {
    // A null ZipCode gives the same Input as a null string.
    return this?.value.asInput()
}

/**
 * Same null rule as requireLocale, converted to the schema's type.Locale2.
 */
fun LocaleRepository.dataLocale(): type.Locale2 {
    return requireLocale().toLocaleCode()
}

fun LocaleRepository.requireLocale(): Locale {
    return getLocale() ?: throw NullLocaleException()
}
