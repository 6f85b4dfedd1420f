/*
 * Fetches validation rules for the current locale. It reads the locale, builds the GraphQL query
 * from it, runs the query through the authentication service and maps the response, returning the
 * outcome as a Result.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.validation

import com.dalvitro.android.data.network.api.contract.ValidationApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.result.suspendRunCatching
import queries.ValidationRulesQuery

class ValidationApiImpl(
    val apolloClientHolder: ApolloClientHolder,
    val authService: ApolloAuthenticationService,
    val localeRepository: LocaleRepository,
) : ValidationApi {
    /**
     * Any exception from the locale lookup, the request or the mapping is caught and returned as a
     * failed Result instead of being thrown.
     */
    override suspend fun getValidationRules(): Result<ValidationRules> = suspendRunCatching {
        val locale = localeRepository.requireLocale()
        // Both query arguments come from the same locale, so the language code and the country
        // always agree.
        val query =
            ValidationRulesQuery(
                locale = locale.toLocaleCode(),
                countryCode = locale.country,
            )
        authService.executeRequest(apolloClientHolder.client.query(query)).mapToDomain()
    }
}
