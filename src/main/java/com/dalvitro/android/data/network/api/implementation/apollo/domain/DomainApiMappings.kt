package com.dalvitro.android.data.network.api.implementation.apollo.domain

import p4.p_2
import queries.AvailableDomainsQuery
import zk.AppLocale

/**
 * Returns an empty list when data or availableDomains is null; entries keep the server's order.
 */
fun p_2<AvailableDomainsQuery.AvailableDomainsData>.mapToDomain(): List<AppLocale> {
    val list = arrayListOf<AppLocale>()
    data?.availableDomains?.let {
        it.forEach {
            list.add(
                    AppLocale(
                            it.locale.code,
                            it.flagUrl

                    )
            )
        }

    }
    return list
}
