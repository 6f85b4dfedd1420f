/*
 * Robolectric tests that start the app against StandInBackend and check work done through side
 * channels: tracking broadcasts, Firebase Analytics events, a remote-config version notice,
 * sign-out after an unauthorised answer, and the cart after sign-in. The backend is started once
 * before the class and stopped after it, so all tests share it. Two shadows set in @Config shape
 * each run: one adds a cart version notice to the remote-config defaults, the other records every
 * analytics event in a companion list. Each test launches the app, triggers one action, waits
 * through settle and then asserts.
 */
package com.dalvitro.gateway

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model.SearchSource
import app.model.TrackedProduct
import app.res.ViewIds
import com.dalvitro.account.ui.screen.wishlist.WishListAction
import com.dalvitro.account.ui.screen.wishlist.WishListFragment
import com.dalvitro.account.ui.screen.wishlist.WishListState
import com.dalvitro.account.ui.screen.wishlist.WishListViewModel
import com.dalvitro.android.Home24Application
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.gateway.event.TrackingReceiver
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import com.dalvitro.gateway.ui.presentation.screen.version.VersionActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.fragments
import start.launchApp
import start.settle
import start.shownAdapter

// the hooks' and the tracking receiver's jobs from the program's start
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [HookJobsTest.CartVersionNotice::class, HookJobsTest.LoggedEvents::class, NoPendingDynamicLinks::class])
class HookJobsTest {
    /**
     * a getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * the cast throws if the running application is not a Home24Application.
     */
    private val data get() = (app as Home24Application).dataComponent

    /**
     * signs in through the repository instead of the UI; runBlocking holds the test thread until
     * the suspending login returns.
     */
    private fun signIn() = runBlocking { data.authenticationRepository.loginSigned("anna.muster@example.com", "Passwort123") }

    /**
     * the SKU of each cart item in the cart manager's order, so an item listed twice gives its SKU
     * twice; it serves both as a wait condition and as an assertion message.
     */
    private fun cart(main: MainFragmentActivity) = main.cartManager.cartCollections.cartItems.map { it.article.sku }

    /**
     * null when the intent carries no DATA bundle or the bundle lacks the key, so filters built on
     * it pass over such intents.
     */
    private fun Intent.data(key: String) = getBundleExtra("com.dalvitro.common.content.constant.DATA")?.getString(key)

    @Test
    fun aScreenViewOfAScreenWithAVersionNoticeOpensTheNotice() {
        launchApp().requireViewById<View>(ViewIds.fifthItem).performClick() // the cart tab tracks its screen view
        settle()
        // first throws if no broadcast has cart as its SCREEN, which fails the test before the
        // receiver is checked.
        val sent = shadowOf(app).broadcastIntents.first { it.data("SCREEN") == "cart" }
        // Android hands a broadcast only to filters that hold its action and all its categories (Robolectric checks the action alone)
        val receiver = shadowOf(app).registeredReceivers.first { it.broadcastReceiver is TrackingReceiver }
        // IntentFilter.match returns a negative code on a mismatch and a positive match category
        // otherwise, so >= 0 means the filter accepts the intent.
        assertTrue(receiver.intentFilter.match(app.contentResolver, sent, false, "") >= 0)
        // nextStartedActivity removes one queued start on each call and returns null when the
        // queue is empty, which ends the sequence.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        // the list of started classes is the failure message, so a failure shows what opened
        // instead.
        assertTrue(started.toString(), VersionActivity::class.java.name in started)
    }

    @Test
    fun anUnauthorizedAnswerSignsTheUserOut() {
        launchApp()
        signIn()
        // set after signIn so that the fetch below goes out with this header value.
        GraphqlInterceptor.accessTokenHeaderValue = "Bearer gone" // a session the server no longer knows
        // the wishlist fetch only triggers the unauthorised answer.
        runBlocking { data.wishListRepository.fetchWishList() }
        // sign-out may come after fetchWishList returns, so the test waits for it before
        // asserting.
        settle { !data.authenticationRepository.isLoggedIn() }
        assertFalse(data.authenticationRepository.isLoggedIn())
    }

    @Test
    fun savingAnArticleToTheWishlistTracksTheAdditionWithItsSource() {
        val main = launchApp()
        // the vase search must list exactly one article, because single() below throws otherwise.
        main.router.showSearchResults("vase", SearchSource.TEXT, null)
        settle()
        // PLP is the source passed in here and expected back as the broadcast's SOURCE data.
        main.wishListRepository.get().changeWishlistState(shownAdapter(main.window.decorView, ProductsListAdapter::class.java)!!.items.single(), "PLP")
        // pairs each broadcast's ACTION extra with its SOURCE data and keeps pairs whose action
        // contains WISH_LIST; the template turns a null action into the text null, which then
        // drops out.
        val tracked = { shadowOf(app).broadcastIntents.map { it.getStringExtra("com.dalvitro.common.content.constant.ACTION") to it.data("SOURCE") }.filter { "WISH_LIST" in "${it.first}" } }
        settle { tracked().isNotEmpty() }
        // the list must hold exactly one entry, so a second tracking broadcast would fail the
        // equality.
        assertEquals(listOf("com.dalvitro.tracking.action.TRACK_ADD_TO_WISH_LIST" to "PLP"), tracked())
    }

    @Test
    fun anArticleSavedForLaterIsTrackedWithTheCartAsItsSource() {
        launchApp()
        (app as Home24Application).injectorManager.trackAddSaveForLater(TrackedProduct("A1001", null, "A1001", "Sofa Anna", "Shop", "EUR", "", 499.0, false, null, null, null))
        // the earliest recorded add_to_later event's bundle; it stays null until such an event is
        // logged.
        val saved = { LoggedEvents.events.firstOrNull { it.first == "add_to_later" }?.second }
        settle { saved() != null }
        assertEquals("CART", saved()?.getString("cart_source"))
    }

    @Test
    fun aWishlistArticleAddedToTheCartIsInTheCart() {
        val main = launchApp()
        signIn()
        main.router.showWishListFragment()
        settle()
        // ViewModelProvider with the shown fragment as owner returns the model that fragment
        // already holds, so dispatch below acts on the screen's own model.
        val model = ViewModelProvider(fragments(main.supportFragmentManager).filterIsInstance<WishListFragment>().single())[WishListViewModel::class.java]
        // the star cast lets the test read the flow's current value without naming its type.
        val state = { (model.state as StateFlow<*>).value }
        // the list loads after sign-in; articles.first() below throws if the success state holds
        // no articles.
        settle { state() is WishListState.WishListSuccess }
        val article = (state() as WishListState.WishListSuccess).articles.first()
        model.dispatch(WishListAction.OnAddToCart(article))
        // the cart overlay slides in over the wishlist
        val overlay = main.requireViewById<View>(ViewIds.cartOverlay)
        // both conditions are awaited together, because the cart update and the overlay can land
        // at different times.
        settle { article.sku in cart(main) && overlay.isShown }
        assertTrue(cart(main).toString(), article.sku in cart(main) && overlay.isShown)
    }

    @Test
    fun signingInBringsTheUsersCart() {
        val main = launchApp()
        signIn()
        // nothing is added locally, so A2002 can only come from the cart the backend holds for the
        // signed-in user.
        settle { "A2002" in cart(main) }
        assertTrue(cart(main).toString(), "A2002" in cart(main))
    }

    // remote config's defaults (start's) with a version notice for the cart screen in each shop
    @Implements(DefaultsXmlParser::class)
    class CartVersionNotice {
        companion object {
            @JvmStatic
            @Implementation
            fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
                // one notice aimed at the screen named cart, which the screen-view test expects to
                // open VersionActivity.
                val notice = """[{"title":"Neu","subtitle":"","screen_name":"cart","cta_title":"","cta_link":"","deprecated_version":"4.70.0","update_deadline":"2099-01-01"}]"""
                // maps each listed shop code to the same notice array, giving an object like
                // {"de_DE":[...],"de_AT":[...],...}; a shop that is not listed gets no notice.
                val shops = listOf("de_DE", "de_AT", "de_CH", "fr_FR", "nl_NL", "it_IT").joinToString(",", "{", "}") { "\"$it\":$notice" }
                return RemoteConfigDefaults.getDefaultsFromXml(context, resourceId) + ("fir_force_update" to shops)
            }
        }
    }

    // the events handed to Firebase Analytics
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            /**
             * held in the companion, so events from every test in the JVM build up here and a
             * lookup by name finds the earliest.
             */
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
