/*
 * Loads the content the app needs at start-up with a single GraphQL query and returns it as an
 * AppStartContent. The one method reads the locale and the user's zip code from their
 * repositories, then builds the query with the default image format. It turns the query into a
 * call with the Apollo client and passes that call to the authentication service. The response
 * then goes to the mapping extension in ApplicationInitializerMappings.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.init

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.asInput
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.AppStartContent
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.apollo.toLocaleCode
import queries.GetInitialAppContentQuery

class ApplicationInitializerApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository,
    private val zipCodeRepository: ZipCodeRepository,
) : ApplicationInitializerApi {

    /**
     * The locale is converted with toLocaleCode and the zip code with asInput, so both reach the
     * query in the form its generated type expects.
     */
    override suspend fun getAppStartContent(): AppStartContent =
        GetInitialAppContentQuery(
            locale = localeRepository.requireLocale().toLocaleCode(),
            zipCode = zipCodeRepository.getUserZipCode().asInput(),
            imagesFormat = DefaultImageFormats.defaultFormat
        ).let(apolloClientHolder.client::query)
            .let { authService.executeRequest(it) }
            .mapToDomain()
}
