/*
 * Drives the club screens of the running app under Robolectric. Each test launches the app, signs
 * in through the authentication repository or stays a guest, and opens the club through the main
 * activity's router. It then works the landing page, the opt-in page and the code sheet through
 * their view bindings. The backend is started once for the class and stopped after it, so every
 * test sees the same accounts. `settle` is called with a condition to wait on, and bare after each
 * test.
 */
package com.dalvitro.account

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources4.StyleIds
import app.ui.binding2.FrameButtonBinding
import app.ui.binding2.ScrollCardBinding
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaCodeFragment
import com.dalvitro.account.ui.screen.alteria.AlteRiaLandingPageFragment
import com.dalvitro.account.ui.screen.alteria.AlteRiaOptInFragment
import app.ui.binding2.ScrollButtonBinding
import com.dalvitro.android.Home24Application
import com.dalvitro.android.databinding.ErrorViewBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.fragments
import start.handOn
import start.launchApp
import start.settle
import start.views
import timber.log.Timber

// the club screens as the running app opens them (the account menu's club entry), against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ClubJobsTest {

    /**
     * A getter, so each use reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    /**
     * A null email leaves the app signed out, as a guest. Any other email is signed in before the
     * club opens, and a failed sign-in fails the test right there.
     */
    private fun openClub(email: String?): AlteRiaActivity {
        val main = launchApp()
        if (email != null) assertTrue(runBlocking { app.dataComponent.authenticationRepository.loginSigned(email, "Passwort123") }.isSuccess)
        main.router.openAlteRia()
        // until the landing page shows its button (the club's content page and the member state are in) or its error
        return handOn<AlteRiaActivity>().also { club ->
            settle { club.landing()?.let { (it.actionButton.isVisible && it.actionButton.isEnabled) || it.header.errorView.isVisible } == true }
        }
    }

    /**
     * Null until a landing-page fragment has a view. That is why the wait in openClub uses `?.`
     * and the tests use `!!`.
     */
    private fun AlteRiaActivity.landing() = fragments(supportFragmentManager).firstNotNullOfOrNull { (it as? AlteRiaLandingPageFragment)?.view }?.let(FrameButtonBinding::bind)

    // the screen's fragment of that type, once it has its view
    private inline fun <reified F : androidx.fragment.app.Fragment> AlteRiaActivity.shown(): F {
        // Only a fragment whose view exists counts, so the caller can bind to requireView at once.
        settle { fragments(supportFragmentManager).any { it is F && it.view != null } }
        // `single` throws when there is no fragment of that type, and also when two of them are on
        // screen.
        return fragments(supportFragmentManager).filterIsInstance<F>().single()
    }

    @Test
    fun aMemberSeesHerClubCodeAsQrCode() {
        // This account is expected to be a member already, so the landing button leads straight to
        // the code sheet.
        val club = openClub("anna.muster@example.com")
        // the button waits for the club's content page
        val showCode = club.landing()!!.actionButton
        assertTrue(showCode.isEnabled)
        showCode.performClick()
        val sheet = club.shown<AlteRiaCodeFragment>()
        // The code sheet takes the member's code from its arguments under "alteRiaCode". This
        // account's code is "HC-1001".
        assertEquals("HC-1001", sheet.requireArguments().getString("alteRiaCode"))
        val code = ScrollCardBinding.bind(sheet.requireView())
        // The image is set after the sheet's view exists, so the test waits for it before
        // checking.
        settle { code.iconImage.drawable != null }
        // The drawn code is a drawable with the description text hidden.
        assertTrue(code.iconImage.drawable != null && !code.descriptionText.isVisible)
    }

    @Test
    fun aCustomerWhoJoinsTheClubGetsHerCode() {
        // This account is not a member yet. The landing button opens the opt-in page, and that
        // page's button joins, after which the code sheet shows "HC-1002".
        val club = openClub("max.muster@example.com")
        club.landing()!!.actionButton.performClick()
        ScrollButtonBinding.bind(club.shown<AlteRiaOptInFragment>().requireView()).actionButton.performClick()
        val code = club.shown<AlteRiaCodeFragment>()
        assertEquals("HC-1002", code.requireArguments().getString("alteRiaCode"))
        // the code is a sheet over the club: back closes it and leaves the club, with the code, on its own
        code.requireDialog().onBackPressed()
        // Lets the sheet's dismissal finish before the fragment list is read.
        settle()
        assertTrue(fragments(club.supportFragmentManager).none { it is AlteRiaCodeFragment } && club.landing()!!.actionButton.isVisible)
        // With the sheet gone, one back press ends the club activity itself.
        club.onBackPressedDispatcher.onBackPressed()
        assertTrue(club.isFinishing)
    }

    @Test
    fun aClubOutOfServiceForNowOffersToTryAgain() {
        // For this account the backend's answer leaves the landing page on its error view.
        val landing = openClub("lena.muster@example.com").landing()!!
        // The error view's first child is the inflated layout that ErrorViewBinding binds.
        val error = ErrorViewBinding.bind(landing.header.errorView.getChildAt(0))
        // One list comparison, so a failure shows all three states at once: the error view shown,
        // its retry button shown, and the action button hidden.
        assertEquals(listOf(true, true, false), listOf(landing.header.errorView.isVisible, error.button.isVisible, landing.actionButton.isVisible))
    }

    @Test
    fun aGuestIsSentToSignInFirstAndWelcomedBack() {
        // As a guest, the landing button starts the sign-in activity instead of the club flow.
        val club = openClub(null)
        club.landing()!!.actionButton.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue. The same intent is handed
        // back below as the request the result answers.
        val signIn = shadowOf(club).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, signIn?.component?.className)
        // Signs in through the repository rather than the sign-in screen, so the club finds a
        // signed-in user when the result arrives.
        assertTrue(runBlocking { app.dataComponent.authenticationRepository.loginSigned("anna.muster@example.com", "Passwort123") }.isSuccess)
        shadowOf(club).receiveResult(signIn, Activity.RESULT_OK, Intent())
        // The expected text is the welcome resource formatted with the account's first name.
        val welcome = club.getString(StyleIds.welcomeMessage, "Anna")
        settle { views(club.window.decorView).any { it is TextView && it.isShown && it.text.toString() == welcome } }
        assertTrue(views(club.window.decorView).any { it is TextView && it.isShown && it.text.toString() == welcome })
    }

    @Test
    fun openingTheClubReachesTheAnalyticsTracker() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            // Synchronized, because log calls can come from background threads while the test
            // thread reads the list.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logged) { logged += message } }
        }
        Timber.plant(tree)
        try {
            openClub(null)
            // The event may be logged after openClub returns, so the test waits for that message
            // before asserting.
            settle { synchronized(logged) { "Event Name: home_club_open" in logged } }
            assertTrue(synchronized(logged) { logged.contains("Event Name: home_club_open") })
        } finally {
            // Uprooted in finally, so the capturing tree never stays planted for later tests.
            Timber.uproot(tree)
        }
    }

    // background work still running when a test ends would reach the next test's start
    @After
    fun letTheAppFinish() = settle()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
