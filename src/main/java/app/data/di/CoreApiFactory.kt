/*
 * Builds the core network APIs. Six come from GraphQL implementations that share a client holder
 * and an authentication service. DownloadFileApi comes from RetrofitApiFactory, using two fixed
 * base addresses and a request-parameters interceptor. The GraphQL methods only forward their
 * arguments by name into new instances, while the Retrofit path reads a flag from a
 * ContentRepository. The class is open but its methods are not, so a subclass can add methods but
 * cannot replace these.
 */
package app.data.di

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor
import com.dalvitro.android.data.network.EndpointHolder
import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi
import com.dalvitro.android.data.network.api.contract.ConfigApi
import com.dalvitro.android.data.network.api.contract.DomainApi
import com.dalvitro.android.data.network.api.contract.DownloadFileApi
import com.dalvitro.android.data.network.api.contract.MappingApi
import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi
import com.dalvitro.android.data.network.api.contract.ValidationApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.RetrofitApiFactory
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.config.ConfigApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.domain.DomainApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.init.ApplicationInitializerApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns.MarketingCampaignsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.urlMapping.MappingApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.validation.ValidationApiImpl
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.common.content.ContentRepository

/**
 * Factory class for creation of core API implementations (Apollo GraphQL and Retrofit).
 */
open class CoreApiFactory {
    /**
     * This method needs both the locale and the zip code repository, the widest dependency set
     * among this factory's GraphQL APIs.
     */
    fun createApplicationInitializerApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository,
        zipCodeRepository: ZipCodeRepository
    ): ApplicationInitializerApi {
        return ApplicationInitializerApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository,
            zipCodeRepository = zipCodeRepository
        )
    }

    /**
     * Here and in createDomainApi the parameter is named apolloAuthenticationService, while the
     * other methods call it authService. Callers using named arguments must use this spelling for
     * these two methods.
     */
    fun createConfigApi(
        apolloClientHolder: ApolloClientHolder,
        apolloAuthenticationService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): ConfigApi {
        return ConfigApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = apolloAuthenticationService,
            localeRepository = localeRepository
        )
    }

    fun createDomainApi(
        apolloClientHolder: ApolloClientHolder,
        apolloAuthenticationService: ApolloAuthenticationService
    ): DomainApi {
        return DomainApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = apolloAuthenticationService
        )
    }

    /**
     * This method builds through Retrofit instead of Apollo, so it receives neither the GraphQL
     * client holder nor the authentication service.
     */
    fun createDownloadFileApi(
        configuration: ContentRepository,
        defaultParamsInterceptor: IDefaultRequestParametersInterceptor
    ): DownloadFileApi {
        // isTrackingEnabled is read each time this method runs and is handed, together with two
        // fixed base addresses, to a new DefaultEndpointHolder. The interceptor list holds only
        // defaultParamsInterceptor, so that is the only interceptor this factory passes to create.
        return RetrofitApiFactory.create(
            endpointHolder = EndpointHolder.DefaultEndpointHolder(
                configuration.isTrackingEnabled,
                "https://api-mobile.shop.example/api/v2/",
                "https://mapi-staging.shop.example/api/v2/"
            ),
            apiContract = DownloadFileApi::class.java,
            interceptors = listOf(defaultParamsInterceptor)
        )
    }

    /**
     * MappingApi and DomainApi are the only GraphQL APIs in this factory built without a locale
     * repository.
     */
    fun createMappingApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService
    ): MappingApi {
        return MappingApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService
        )
    }

    fun createMarketingCampaignsApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): MarketingCampaignsApi {
        return MarketingCampaignsApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    fun createValidationApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): ValidationApi {
        return ValidationApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }
}
