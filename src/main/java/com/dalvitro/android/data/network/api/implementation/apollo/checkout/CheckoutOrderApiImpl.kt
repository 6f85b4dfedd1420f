/*
 * Fetches one checkout order's tracking data over GraphQL and maps it to a domain Order. The query
 * is built from the order id and a locale code and runs on the holder's current client. Its
 * response passes through the authentication service before mapping.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.checkout

import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.util.apollo.toLocaleCode
import java.util.Locale
import queries.CheckoutOrderTrackingQuery

class CheckoutOrderApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService
) : CheckoutOrderApi {

    /**
     * Returns null when the response has no user or no checkout order.
     */
    override suspend fun get(checkoutOrderId: String, locale: Locale): Order? {
        return CheckoutOrderTrackingQuery(checkoutOrderId, locale.toLocaleCode())
            .let { query ->
                apolloClientHolder.client.query(query)
            }
            .let { response ->
                authService.executeRequest(response)
            }.mapToDomain()
    }
}
