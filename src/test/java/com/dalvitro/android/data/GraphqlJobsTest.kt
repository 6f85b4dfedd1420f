/*
 * Builds the data layer by hand, the way the app module builds it: one Apollo client holder with
 * its interceptors, plus the locale, authentication and referral repositories. Use cases and
 * repositories then run straight against a BackendServer. The server starts once per class on a
 * free port, and its URL is set as the system property StartApplication.BACKEND_URL. Each test
 * checks one job: coupons, referral checks, an unauthorized answer, search, the wishlist or a
 * missing article. A fresh instance per test rebuilds every field, so only the server and the
 * sessions it keeps carry over between tests.
 */
package com.dalvitro.android.data

import app.clock.SystemClock
import app.config4.TrackingOwner
import app.data.di.CatalogApiFactory
import app.data.di.CheckoutApiFactory
import app.di.AppModule
import backend.BackendServer
import com.dalvitro.android.Home24Application
import com.dalvitro.android.content.Home24Context
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.authentication.ApolloAuthenticationServiceImpl
import com.dalvitro.android.data.network.api.implementation.apollo.authentication.AuthenticationApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.coupon.CouponsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.friendReferral.FriendReferralApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.search.SearchApiImpl
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler
import com.dalvitro.android.data.network.handler.UserUnauthorizedHook
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.data.network.interceptor.RefreshTokenEventLogger
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor
import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService
import com.dalvitro.android.data.network.response.error.ResponseErrorsExtractor
import com.dalvitro.android.data.persistance.DeserializationLoggingListener
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.persistance.PersistenceManager
import com.dalvitro.android.data.repositories.AuthenticationRepositoryImpl
import com.dalvitro.android.data.repositories.CouponsRepositoryImpl
import com.dalvitro.android.data.repositories.FriendReferralRepositoryImpl
import com.dalvitro.android.data.repositories.LocaleRepositoryImpl
import com.dalvitro.android.data.repositories.PdpRepositoryImpl
import com.dalvitro.android.data.repositories.SearchRepositoryImpl
import com.dalvitro.android.data.repositories.WishListRepositoryImpl
import com.dalvitro.android.data.repositories.ZipCodeRepositoryImpl
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.UserUnauthorizedEvent
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.coupon.CouponStoreType
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import com.dalvitro.android.domain.exceptions.NotFoundException
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.search.SearchParams
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase
import com.dalvitro.android.domain.usecases.coupon.GetCouponsUseCase
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralInvitationUseCase
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralRegistrationUseCase
import com.dalvitro.android.util.DeviceIdProvider
import com.dalvitro.common.manager.HookManager
import com.dalvitro.gateway.hook.UnauthorizedSessionHook
import kotlinx.coroutines.runBlocking
import locale.AppLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StartApplication

// the data layer's jobs, wired as the app's graphs wire them, against the stand-in backend that remote config points the app at
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class GraphqlJobsTest {
    /**
     * JUnit 4 builds a new instance for each test, so this reset of the static token header runs
     * before every test.
     */
    private val app = (RuntimeEnvironment.getApplication() as Home24Application)
        .also { GraphqlInterceptor.accessTokenHeaderValue = null } // as in a new process: the backend, which keeps sessions, lives for the class
    /**
     * A German locale with an empty second part, applied to the locale repository below.
     */
    private val locale = AppLocale("de_DE", "")
    private val content = Home24Context(app) // its domain: ConfigManager's for the app's locale, from remote config

    /**
     * RefreshTokenUseCase gets a lambda rather than `authentication` itself. That property is
     * declared further down and is still unset while this one is built; the lambda reads it only
     * when called.
     */
    private val clientHolder: ApolloClientHolder = AppModule().provideApolloClientHolder(content, FeatureFlagInterceptor(content),
        RefreshTokenInterceptor(RefreshTokenUseCase { authentication }, RefreshTokenEventLogger()),
        EventTrackingInterceptor(ResponseErrorsExtractor()), AppCheckTokenInterceptor(Home24FirebaseAppCheckService(app)))
    /**
     * One bus, shared with the unauthorized hook below, so a test can subscribe to what the hook
     * posts.
     */
    private val rxBus = RxBus()
    /**
     * The handler's hook manager maps UserUnauthorizedHook to an UnauthorizedSessionHook on that
     * bus. Every API built with authService reports unauthorized answers through it.
     */
    private val authService = ApolloAuthenticationServiceImpl(UserUnauthorizedHandler(HookManager().apply {
        registerHooks(mapOf(UserUnauthorizedHook::class.java to UnauthorizedSessionHook(rxBus)))
    }))
    private val preferences = Home24Preferences(app)
    /**
     * applyNewLocale runs here, before any API that is given localeRepository sends a request.
     */
    private val localeRepository = LocaleRepositoryImpl(preferences, DeserializationLoggingListener(), clientHolder)
        .apply { applyNewLocale(locale) }
    /**
     * This repository gets its own HookManager, with no hooks registered.
     */
    private val authentication: AuthenticationRepository = AuthenticationRepositoryImpl(AuthenticationApiImpl(clientHolder, localeRepository, authService), HookManager(),
        DeviceIdProvider(app), PersistenceManager(DeserializationLoggingListener(), preferences), content)
    private val zipCodes = ZipCodeRepositoryImpl(preferences, localeRepository)
    private val referrals = FriendReferralRepositoryImpl(FriendReferralApiImpl(clientHolder, authService, localeRepository))

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 lets the system pick a free port. The URL is put into the property before the
            // first test runs.
            server = BackendServer.start(0).also { System.setProperty(StartApplication.BACKEND_URL, it.url()) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            // Cleared so later test classes do not find this server's URL.
            System.clearProperty(StartApplication.BACKEND_URL)
        }
    }

    @Test
    fun couponsSplitIntoOngoingAndFuture() = runBlocking {
        // The use case is called through invoke, and getOrThrow turns a failed result into a
        // thrown error.
        val coupons = GetCouponsUseCase(CouponsRepositoryImpl(CouponsApiImpl(clientHolder, authService, localeRepository)), SystemClock())().getOrThrow()

        // Ongoing coupons come back as showroom then outlet, and one future coupon for a store;
        // list equality checks the order too.
        assertEquals(listOf(CouponStoreType.SHOWROOM, CouponStoreType.OUTLET), coupons.ongoingCoupons.map { it.storeType })
        assertEquals(listOf(CouponStoreType.STORE), coupons.futureCoupons.map { it.storeType })
    }

    @Test
    fun referralRegistrationChecksTheReferrer() = runBlocking {
        // "u-1001" is a referrer the backend knows, so its registration comes back valid with an
        // offer text.
        val registration = ConfigureFriendReferralRegistrationUseCase(referrals)("u-1001").getOrThrow()
        assertTrue(registration.isValidReferralId)
        assertTrue(registration.offerText.isNotEmpty())

        // An unknown referrer is still a successful result, only with isValidReferralId false.
        assertFalse(ConfigureFriendReferralRegistrationUseCase(referrals)("u-404").getOrThrow().isValidReferralId)
    }

    @Test
    fun anUnauthorizedAnswerEndsTheSession() = runBlocking {
        val events = mutableListOf<UserUnauthorizedEvent>()
        // Subscribed before the call, so the event from the hook lands in the list.
        rxBus.subscribe(UserUnauthorizedEvent::class.java) { events.add(it) }

        // No one is signed in on this instance, so the invitation call is answered as
        // unauthorized.
        val failure = ConfigureFriendReferralInvitationUseCase(referrals)().exceptionOrNull()

        assertTrue(failure.toString(), failure is UnauthorizedException)
        // Exactly one event: the hook posted once for the one failed call.
        assertEquals(1, events.size)
    }

    @Test
    fun searchSendsTheChosenFilterAndSort() = runBlocking {
        val material = TextFilter("material", "Material", 4, true, listOf(TextFilterOption("Stoff", "Stoff", "material", 4, true, true)))
        val sort = TextFilter("order", "Sortierung", 4, false, listOf(TextFilterOption("price_desc", "Preis", "order", 4, false, true)))
        val params = SearchParams("sofa", listOf(material), sort, 0, 20, ThirdPartyBackendConfig(TrackingOwner.Home24, null, null, ""), null)

        val found = SearchRepositoryImpl(SearchApiImpl(clientHolder, authService, localeRepository)).search(params)

        // The three articles are expected in exactly this order, and list equality checks it.
        assertEquals(listOf("A1002", "A1001", "A1004"), found.listResponse!!.articles.map { it.sku })
    }

    @Test
    fun theWishlistIsTheSignedInUsers() = runBlocking {
        // Signs in on this instance's repository so the wishlist calls run as that user. The
        // sign-in result is not checked.
        authentication.loginSigned("anna.muster@example.com", "Passwort123")
        val wishlist = WishListRepositoryImpl(CheckoutApiFactory().createWishlistApi(clientHolder, authService, localeRepository), HookManager())

        wishlist.addArticlesToWishlist(listOf("A1001")).getOrThrow()

        // Compared as a set, so the order the wishlist returns does not matter. The two articles
        // already in the account's wishlist are expected alongside the added one.
        assertEquals(setOf("A2001", "A4001", "A1001"), wishlist.fetchWishList().getOrThrow().map { it.sku }.toSet())
    }

    @Test
    fun anUnknownArticleIsNotFound() = runBlocking {
        val pdp = PdpRepositoryImpl(CatalogApiFactory().createPdpApi(clientHolder, authService, localeRepository, zipCodes))

        // getArticle throws rather than returning a Result, so runCatching catches the error to
        // check its type.
        val missing = runCatching { pdp.getArticle("X404", null) }.exceptionOrNull()
        assertTrue(missing.toString(), missing is NotFoundException)
    }
}
