/*
 * Fetches the glossary sections over GraphQL for the current locale. It reads the locale, builds a
 * query with its locale code, and executes the query through the authentication service on the
 * held client. It then maps the response to domain sections.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.glossary

import com.dalvitro.android.data.network.api.contract.ZalleFenApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import queries.ZalleFenQuery

class ZalleFenApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : ZalleFenApi {

    override suspend fun getAllZalleFen(): ZalleFenSections {
        // Without a locale no request is made, and an empty section list is returned instead.
        val locale = localeRepository.getLocale() ?: return ZalleFenSections(emptyList())

        val query = ZalleFenQuery(
            locale = locale.toLocaleCode()
        )

        // The client's query call is handed to the authentication service to execute.
        val response = authService.executeRequest(apolloClientHolder.client.query(query))

        return response.mapToDomain()
    }
}
