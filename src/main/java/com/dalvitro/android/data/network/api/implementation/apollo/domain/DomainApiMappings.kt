/*
 * Turns an available-domains response into AppLocale values, one per entry, each pairing the
 * locale's raw value with its flag URL.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.domain

import com.apollographql.apollo.api.Response
import queries.AvailableDomainsQuery
import locale.AppLocale

fun Response<AvailableDomainsQuery.Data>.mapToDomain(): List<AppLocale> {
    val list = arrayListOf<AppLocale>()
    // With no data or no domain list, this block is skipped and an empty list is returned.
    data?.availableDomains?.let {
        it.forEach {
            list.add(
                    AppLocale(
                            it.locale.rawValue,
                            it.flagUrl

                    )
            )
        }

    }
    return list
}
