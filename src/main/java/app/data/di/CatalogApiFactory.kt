/*
 * Builds the catalog GraphQL API objects for articles, ZalleFen, PdpApi, product lists, search and
 * search suggestions. Each is built from a client holder, an authentication service and a locale
 * repository. PdpApi alone also takes a zip code repository, so whoever wires it needs that
 * dependency available. Like the other factories in this package, the class keeps no fields. Every
 * method forwards its parameters by name into a newly constructed implementation.
 */
package app.data.di

import com.dalvitro.android.data.network.api.contract.ArticlesApi
import com.dalvitro.android.data.network.api.contract.ZalleFenApi
import com.dalvitro.android.data.network.api.contract.PdpApi
import com.dalvitro.android.data.network.api.contract.ProductListsApi
import com.dalvitro.android.data.network.api.contract.SearchApi
import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.articles.ArticlesApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.glossary.ZalleFenApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.pdp.PdpApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.productList.ProductListsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.search.SearchApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.search.SearchSuggestionsApiImpl
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository

/**
 * Factory class for creation of Apollo GraphQL API implementations.
 */
class CatalogApiFactory {
    /**
     * The parameters go straight into a new ArticlesApiImpl. Nothing is validated, cached or
     * reused at this level.
     */
    fun createArticlesApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): ArticlesApi {
        return ArticlesApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    /**
     * ZalleFenApiImpl is imported from the glossary implementation package, not from a package
     * named after its contract, which matters when looking it up.
     */
    fun createZalleFenApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): ZalleFenApi {
        return ZalleFenApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    /**
     * This is the only catalog method with a ZipCodeRepository parameter. Giving another API here
     * that dependency means changing its implementation's constructor, this factory method and
     * every caller of that method.
     */
    fun createPdpApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository,
        zipCodeRepository: ZipCodeRepository
    ): PdpApi {
        return PdpApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository,
            zipCodeRepository = zipCodeRepository
        )
    }

    fun createProductListsApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): ProductListsApi {
        return ProductListsApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    /**
     * Search and search suggestions are separate contracts with separate implementations. Each
     * must be created and injected on its own, even though both take identical dependencies.
     */
    fun createSearchApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): SearchApi {
        return SearchApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    fun createSearchSuggestionsApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): SearchSuggestionsApi {
        return SearchSuggestionsApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }
}
