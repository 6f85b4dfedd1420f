/*
 * Builds request interceptors, the preferences store, the search service, the Apollo client holder
 * and the authentication service by direct constructor calls. Collaborators arrive as parameters,
 * except the GraphqlInterceptor object, so the module keeps no state and each call constructs a
 * new instance. Several providers take the same ContentRepository, which they receive under the
 * name buildContext.
 */
package app.di

import android.content.Context

import com.dalvitro.android.data.constructorio.ConstructorIOServiceImpl
import com.dalvitro.android.data.inteceptor.DefaultRequestParametersInterceptor
import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor
import com.dalvitro.android.data.network.ApolloClientHolderImpl
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.authentication.ApolloAuthenticationServiceImpl
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.repository.ConfigRepository
import com.dalvitro.android.domain.repository.search.SearchRepository
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Identifiable

class AppModule {
    /**
     * Pairs the device identifier source with the content repository in the interceptor that adds
     * default request parameters. The return type is the interface, so callers never depend on the
     * concrete class.
     */
    fun provideDefaultRequestParametersInterceptor(
        deviceIdProvider: Identifiable,
        buildContext: ContentRepository,
    ): IDefaultRequestParametersInterceptor {
        return DefaultRequestParametersInterceptor(deviceIdProvider, buildContext)
    }

    /**
     * Binds a new preferences store to whatever Context is passed, so repeated calls yield
     * separate instances.
     */
    fun providePreferences(context: Context): Home24Preferences {
        return Home24Preferences(context)
    }

    fun provideConstructorIOService(
        context: Context,
        buildContext: ContentRepository,
        searchRepository: SearchRepository,
        configRepository: ConfigRepository,
    ): ConstructorIOService {
        return ConstructorIOServiceImpl(context, buildContext, searchRepository, configRepository)
    }

    fun provideApolloClientHolder(
        buildContext: ContentRepository,
        featureFlagInterceptor: FeatureFlagInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        eventTrackingInterceptor: EventTrackingInterceptor,
        appCheckTokenInterceptor: AppCheckTokenInterceptor,
    ): ApolloClientHolder {
        // Arguments are positional, so their order matters. The interceptor list holds the
        // feature-flag interceptor first and the shared GraphqlInterceptor object second. Token
        // refresh, app-check and event tracking follow, with app-check and event tracking swapped
        // relative to this method's parameter order.
        return ApolloClientHolderImpl(
            buildContext,
            listOf(featureFlagInterceptor, GraphqlInterceptor),
            refreshTokenInterceptor,
            appCheckTokenInterceptor,
            eventTrackingInterceptor,
        )
    }

    fun provideApolloAuthenticationService(userUnauthorizedHandler: UserUnauthorizedHandler): ApolloAuthenticationService {
        return ApolloAuthenticationServiceImpl(userUnauthorizedHandler)
    }
}
