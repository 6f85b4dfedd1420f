package com.dalvitro.android.data.network.api.implementation.apollo

import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import p4.j_2
import java.util.Locale

fun String?.asInput(): j_2<String> {
    return this.wrapValue()
}

/**
 * Same null rule as requireLocale, converted to the schema's type.Locale.
 */
fun LocaleRepository.dataLocale(): type.Locale {
    return requireLocale().toLocaleCode()
}

/**
 * Throws NullLocaleException when no locale is set, instead of returning null.
 */
fun LocaleRepository.requireLocale(): Locale {
    return locale ?: throw NullLocaleException()
}
