/*
 * Fetches the visitor's coupons through the authenticated Apollo client, using the locale
 * repository's data locale for the query.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.coupon

import com.dalvitro.android.data.network.api.contract.CouponsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.dataLocale
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.result.suspendRunCatching
import queries.CouponsQuery

class CouponsApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : CouponsApi {

    /**
     * The locale lookup and the request both run inside suspendRunCatching, which produces the
     * Result. A response without data or coupons still succeeds, with an empty list.
     */
    override suspend fun fetchCoupons(): Result<List<CouponsQuery.Coupon>> = suspendRunCatching {
        authService.executeRequest(
            apolloClientHolder.client.query(
                CouponsQuery(locale = localeRepository.dataLocale())
            )
        ).data?.coupons ?: listOf()
    }

}
