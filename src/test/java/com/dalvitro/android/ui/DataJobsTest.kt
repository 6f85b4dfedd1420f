/*
 * Runs whole app flows under Robolectric with StartApplication, against StandInBackend, which is
 * started once for the class. The flows are the search screen hosted in AnchorFragmentActivity, a
 * push message followed from its notification to the cart tab, the offline overlay on the product
 * page, token refresh near expiry, a refused refresh, and the shop picked at first start. Tests
 * follow the app from one activity to the next with handOn and wait with settle, given a condition
 * wherever a result arrives later.
 */
package com.dalvitro.android.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.navigation.fragments.FragmentLauncher
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.Home24Application
import com.dalvitro.android.data.persistance.DeserializationLoggingListener
import com.dalvitro.android.data.persistance.PersistenceManager
import com.dalvitro.android.databinding.OverlayViewBinding
import com.dalvitro.android.databinding.SearchSuggestionsBinding
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.android.service.Home24FirebaseMessagingService
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment
import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.emarsys.mobileengage.service.NotificationOpenedActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.clickParent
import start.handOn
import start.settle
import start.views

// the search screen in the fragment host, the push service, message overlays, token refresh and the first start's shop choice,
// started as the app starts them, against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class DataJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSearchScreenInTheAnchorActivityShowsSuggestions() {
        // The search screen is launched from a running MainFragmentActivity, so FragmentLauncher
        // has a real activity to start its host from.
        val from = Robolectric.buildActivity(MainFragmentActivity::class.java).setup().get()
        settle()
        FragmentLauncher.launch(from, SearchSuggestionsFragment::class.java, null)
        // FragmentLauncher starts AnchorFragmentActivity rather than adding the fragment to main,
        // and the test continues in that started activity.
        val activity = handOn<AnchorFragmentActivity>()
        settle()
        // The host places the fragment directly in android.R.id.content.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchSuggestionsFragment
        val binding = SearchSuggestionsBinding.bind(fragment.requireView())
        val now = SystemClock.uptimeMillis()
        // An ACTION_UP touch on the field comes before typing. The settle after it lets the
        // screen's reaction to the tap finish before text is set.
        binding.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
        binding.searchEditText.setText("sofa")
        // Suggestions come from the backend, so the wait is for the adapter to have rows, not for
        // a fixed time.
        settle { (binding.searchSuggestionsRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(binding.searchSuggestionsRecyclerView.isShown)
        assertTrue((binding.searchSuggestionsRecyclerView.adapter?.itemCount ?: 0) > 0)
        // Pressing search on the keyboard leaves the suggestions screen. The results open in
        // MainFragmentActivity with the query in EXTRA_QUERY.
        binding.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        var results: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so the intent is kept
        // in results for the assertions.
        settle { shadowOf(activity).nextStartedActivity?.also { results = it } != null }
        assertEquals(MainFragmentActivity::class.java.name, results?.component?.className)
        assertEquals("sofa", results?.getStringExtra("EXTRA_QUERY"))
    }

    @Test
    fun aPushMessageBecomesANotification() {
        // A raw Firebase RECEIVE intent, with the deep link as JSON inside the u extra.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(bundleOf("google.message_id" to "m1", "title" to "Sale", "body" to "Half price", "u" to """{"deeplink":"https://www.shop.de.example/checkout/cart"}"""))
        // handleIntent is called directly on the created service, so its message handling runs
        // without Firebase delivering anything.
        Robolectric.buildService(Home24FirebaseMessagingService::class.java, message).create().get().handleIntent(message)
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted, titled from the title extra.
        assertEquals(1, shown.size)
        assertEquals("Sale", shadowOf(shown[0]).contentTitle)
        // tapping it opens Emarsys's screen, which hands the message to the app's handler; the handler's VIEW intent of the
        // link goes (through the manifest) to the link screen, which hands the cart link on to the running start screen
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java).setup()
        settle()
        // The notification's content intent is replayed into NotificationOpenedActivity, as a tap
        // would start it.
        Robolectric.buildActivity(NotificationOpenedActivity::class.java, shadowOf(shown[0].contentIntent).savedIntent).setup()
        // peek leaves the intent in the queue so that nextStartedActivity below can take it.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity
        // Resolving through the package manager checks that the manifest routes this VIEW intent
        // to UniversalLinksActivity, instead of assuming it.
        assertEquals(UniversalLinksActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        Robolectric.buildActivity(UniversalLinksActivity::class.java, view).setup()
        // main was built before the notification was opened, so the cart link has to reach that
        // same instance.
        handOn(main)
        settle { main.get().currentTabName == "cart" }
        assertEquals("cart", main.get().currentTabName)
    }

    @Test
    fun theProductPageOfflineShowsTheErrorOverlayWithItsText() {
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java).setup().get()
        settle()
        // Opening article A2001 through the router starts PdpActivity.
        main.router.handleContentLinkRedirect(ContentLinkRedirect("A2001", contentLinkRedirectType = ContentLinkRedirectType.ARTICLE))
        val pdp = handOn<PdpActivity>()
        settle()
        // The network is removed only after the product page has loaded. Only what the details tap
        // triggers runs without a connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Taps the product details entry, found by its label text in the page's view tree.
        clickParent(pdp.getString(res.R.string.h24_pdp_product_details)) { pdp.window.decorView }
        // A lambda, so the overlay is searched for again on each check, since it may appear only
        // after the tap.
        val shown = { views(pdp.window.decorView).firstNotNullOfOrNull { it as? OverlayView }?.takeIf(View::isShown) }
        settle { shown() != null }
        // The overlay's content is its first child, which OverlayViewBinding binds to read the
        // message.
        val overlay = OverlayViewBinding.bind(shown()!!.getChildAt(0))
        assertTrue(overlay.root.isShown)
        assertEquals(pdp.getString(res.R.string.error_no_internet_long), overlay.message.text.toString())
    }

    @Test
    fun aTokenInItsLastMinutesIsRefreshedOnTheNextCall() {
        Robolectric.buildActivity(MainFragmentActivity::class.java).setup()
        settle()
        // The repositories come from the application's data component, the same ones the running
        // activity uses.
        val data = (app as Home24Application).dataComponent
        val auth = data.authenticationRepository
        runBlocking { auth.loginSigned("anna.muster@example.com", "Passwort123") }
        // A separate PersistenceManager over the same preferences reads what the login stored. The
        // !! fails the test if nothing was stored.
        val issued = PersistenceManager(DeserializationLoggingListener(), data.preferences).loadAuthData()!!
        // A call made with the fresh token must leave the refresh token unchanged, which shows
        // that calls alone do not refresh it.
        runBlocking { data.wishListRepository.fetchWishList().getOrThrow() }
        assertEquals(issued.tokens.refreshToken, auth.getRefreshToken())
        // the same token as if issued 56 minutes ago: it lasts an hour, and is refreshed within its last five minutes
        auth.onAuthDataChanged(Result.success(issued.copy(tokens = issued.tokens.copy(timeCreatedMillis = issued.tokens.timeCreatedMillis - 56 * 60_000))))
        // After backdating by 56 minutes, a one-hour token has 4 minutes left, inside the last
        // five. This call must therefore refresh it, and the user stays signed in.
        runBlocking { data.wishListRepository.fetchWishList().getOrThrow() }
        assertNotEquals(issued.tokens.refreshToken, auth.getRefreshToken())
        assertTrue(auth.isLoggedIn())
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAndAsksToSignInAgain() {
        // The running activity is where the dialog asking to sign in again appears.
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java).setup().get()
        settle()
        val data = (app as Home24Application).dataComponent
        val auth = data.authenticationRepository
        runBlocking { auth.loginSigned("anna.muster@example.com", "Passwort123") }
        val issued = PersistenceManager(DeserializationLoggingListener(), data.preferences).loadAuthData()!!
        // in its last minutes, with a refresh token the backend does not know
        auth.onAuthDataChanged(Result.success(issued.copy(tokens = issued.tokens.copy(refreshToken = "revoked", timeCreatedMillis = issued.tokens.timeCreatedMillis - 56 * 60_000))))
        // getOrThrow is left off, so a failed result does not end the test before the dialog is
        // checked.
        runBlocking { data.wishListRepository.fetchWishList() }
        // Among all AlertDialogs Robolectric recorded, takes the first one still showing.
        val retry = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing } }
        settle { retry() != null } // the session ended: sign in again?
        // Accepting the dialog must start AuthenticationActivity from main and leave the user
        // signed out.
        retry()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertFalse(auth.isLoggedIn())
    }

    @Test
    @Config(qualifiers = "fr-rCH")
    fun aFirstStartPicksTheShopOfTheDevicesCountryWhenItsLocaleHasNone() {
        // The fr-rCH qualifier makes the device French in Switzerland. The domain locale is set
        // later, so settle waits until one exists.
        Robolectric.buildActivity(MainFragmentActivity::class.java).setup()
        // fr_CH is not a shop, so the pick goes by the country CH. The only shop for CH is de_CH.
        settle { (app as Home24Application).dataComponent.localeRepository.getAppDomainLocale() != null }
        // the shops: de_DE de_AT de_CH fr_FR nl_NL it_IT
        assertEquals("de_CH", (app as Home24Application).dataComponent.localeRepository.getAppDomainLocale()?.code)
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    /**
     * The backend starts before the first test and stops after the last, so every test in the
     * class shares it.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
