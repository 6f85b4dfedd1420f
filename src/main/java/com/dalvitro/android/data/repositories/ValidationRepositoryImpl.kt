/*
 * Fetches validation rules once and reuses them until clearCachedRules is called. A network
 * failure becomes an InternetConnectionException, while other failures leave the cache unchanged.
 */
package com.dalvitro.android.data.repositories

import com.apollographql.apollo.exception.ApolloNetworkException
import com.dalvitro.android.data.network.api.contract.ValidationApi
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.exceptions.InternetConnectionException
import com.dalvitro.android.domain.repository.validation.EMPTY_RULES
import com.dalvitro.android.domain.repository.validation.ValidationRepository

class ValidationRepositoryImpl(private val validationApi: ValidationApi) : ValidationRepository {

    /**
     * Caches the rules so they are not fetched on every call
     */
    private var cacheValidationRules: ValidationRules = EMPTY_RULES

    override suspend fun getValidationRules(): ValidationRules {
        // EMPTY_RULES marks the empty cache, so if the API returns rules equal to it, every call
        // fetches again.
        if (cacheValidationRules != EMPTY_RULES) {
            return cacheValidationRules
        }

        val validationRules = validationApi.getValidationRules()

        // Only ApolloNetworkException is rethrown; any other failure is swallowed and the current
        // cache, still EMPTY_RULES on a first fetch, is returned.
        validationRules
            .onSuccess { cacheValidationRules = it }
            .onFailure { throwable ->
                if (throwable is ApolloNetworkException) {
                    throw InternetConnectionException()
                }
            }
        return cacheValidationRules
    }

    /**
     * The next getValidationRules call then goes back to the API.
     */
    override fun clearCachedRules() {
        cacheValidationRules = EMPTY_RULES
    }
}
