package com.dalvitro.android.data

import app.clock.SystemClock
import backend.BackendServer
import com.apollographql.apollo.ApolloClient
import com.dalvitro.android.data.network.EndpointHolder
import com.dalvitro.android.data.network.adapter.TimeTypeAdapter
import com.dalvitro.android.data.network.api.factory.OkHttpBuilder
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.authentication.ApolloAuthenticationServiceImpl
import com.dalvitro.android.data.network.api.implementation.apollo.coupon.CouponsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.friendReferral.FriendReferralApiImpl
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.data.persistance.DeserializationLoggingListener
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.repositories.CouponsRepositoryImpl
import com.dalvitro.android.data.repositories.FriendReferralRepositoryImpl
import com.dalvitro.android.data.repositories.LocaleRepositoryImpl
import com.dalvitro.android.domain.entity.coupon.CouponStoreType
import com.dalvitro.android.domain.usecases.coupon.GetCouponsUseCase
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralRegistrationUseCase
import com.dalvitro.common.manager.HookManager
import com.dalvitro.android.data.network.handler.UserUnauthorizedHook
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.UserUnauthorizedEvent
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralInvitationUseCase
import com.dalvitro.gateway.hook.UnauthorizedSessionHook
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import app.config4.TrackingOwner
import com.dalvitro.android.data.network.api.implementation.apollo.search.SearchApiImpl
import com.dalvitro.android.data.repositories.SearchRepositoryImpl
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import com.dalvitro.android.domain.repository.search.SearchParams
import kotlinx.coroutines.runBlocking
import locale.AppLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import type.CustomScalar
import java.util.Locale

// the data layer's jobs, wired as the app's graphs wire them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GraphqlJobsTest {
    private val server = BackendServer.start(0)

    init {
        // started by the app's Application on a device; error answers are logged to it
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000").setProjectId("local").setApiKey("local").build())
        }
    }

    private val clientHolder = object : ApolloClientHolder {
        override fun onLocaleChanged(locale: Locale) {}
        override val client: ApolloClient = ApolloClient.builder()
            .serverUrl(server.url())
            .okHttpClient(OkHttpBuilder.createOkHttpClient(EndpointHolder.DefaultEndpointHolder(false, server.url(), server.url()), listOf(GraphqlInterceptor)))
            .addCustomTypeAdapter(CustomScalar.TIME, TimeTypeAdapter)
            .build()
    }
    private val rxBus = RxBus()
    private val authService = ApolloAuthenticationServiceImpl(UserUnauthorizedHandler(HookManager().apply {
        registerHooks(mapOf(UserUnauthorizedHook::class.java to UnauthorizedSessionHook(rxBus)))
    }))
    private val localeRepository = LocaleRepositoryImpl(Home24Preferences(RuntimeEnvironment.getApplication()), DeserializationLoggingListener(), clientHolder)
        .apply { applyNewLocale(AppLocale("de_DE", "")) }
    private val referrals = FriendReferralRepositoryImpl(FriendReferralApiImpl(clientHolder, authService, localeRepository))

    @After
    fun stop() = server.stop()

    @Test
    fun couponsSplitIntoOngoingAndFuture() = runBlocking {
        val coupons = GetCouponsUseCase(CouponsRepositoryImpl(CouponsApiImpl(clientHolder, authService, localeRepository)), SystemClock())().getOrThrow()

        assertEquals(listOf(CouponStoreType.SHOWROOM, CouponStoreType.OUTLET), coupons.ongoingCoupons.map { it.storeType })
        assertEquals(listOf(CouponStoreType.STORE), coupons.futureCoupons.map { it.storeType })
    }

    @Test
    fun referralRegistrationChecksTheReferrer() = runBlocking {
        val registration = ConfigureFriendReferralRegistrationUseCase(referrals)("u-1001").getOrThrow()
        assertTrue(registration.isValidReferralId)
        assertTrue(registration.offerText.isNotEmpty())

        assertFalse(ConfigureFriendReferralRegistrationUseCase(referrals)("u-404").getOrThrow().isValidReferralId)
    }

    @Test
    fun anUnauthorizedAnswerEndsTheSession() = runBlocking {
        val events = mutableListOf<UserUnauthorizedEvent>()
        rxBus.subscribe(UserUnauthorizedEvent::class.java) { events.add(it) }

        val failure = ConfigureFriendReferralInvitationUseCase(referrals)().exceptionOrNull()

        assertTrue(failure.toString(), failure is UnauthorizedException)
        assertEquals(1, events.size)
    }

    @Test
    fun searchSendsTheChosenFilterAndSort() = runBlocking {
        val material = TextFilter("material", "Material", 4, true, listOf(TextFilterOption("Stoff", "Stoff", "material", 4, true, true)))
        val sort = TextFilter("order", "Sortierung", 4, false, listOf(TextFilterOption("price_desc", "Preis", "order", 4, false, true)))
        val params = SearchParams("sofa", listOf(material), sort, 0, 20, ThirdPartyBackendConfig(TrackingOwner.Home24, null, null, ""), null)

        val found = SearchRepositoryImpl(SearchApiImpl(clientHolder, authService, localeRepository)).search(params)

        assertEquals(listOf("A1002", "A1001", "A1004"), found.listResponse!!.articles.map { it.sku })
    }
}
