package com.dalvitro.account

import androidx.core.view.isVisible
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.fragments
import start.launchApp
import start.settle
import timber.log.Timber

// the club screens as the running app opens them (the account menu's club entry), against the stand-in backend
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ClubJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    private fun openClub(email: String?): AlteRiaActivity {
        val main = launchApp()
        if (email != null) runBlocking { app.dataComponent.authenticationRepository.loginSigned(email, "Passwort123") }
        main.router.openAlteRia()
        return Robolectric.buildActivity(AlteRiaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { settle() }
    }

    private inline fun <reified F : androidx.fragment.app.Fragment> AlteRiaActivity.shown() = fragments(supportFragmentManager).filterIsInstance<F>().single()

    @Test
    fun aMemberSeesHerClubCodeAsQrCode() {
        val club = openClub("anna.muster@example.com")
        // the button waits for the club's content page
        val showCode = FrameButtonBinding.bind(club.shown<AlteRiaLandingPageFragment>().requireView()).actionButton
        assertTrue(showCode.isEnabled)
        showCode.performClick()
        settle()
        val sheet = club.shown<AlteRiaCodeFragment>()
        assertEquals("HC-1001", sheet.requireArguments().getString("alteRiaCode"))
        val code = ScrollCardBinding.bind(sheet.requireView())
        assertTrue(code.iconImage.drawable != null && !code.descriptionText.isVisible)
    }

    @Test
    fun aCustomerWhoJoinsTheClubGetsHerCode() {
        val club = openClub("max.muster@example.com")
        FrameButtonBinding.bind(club.shown<AlteRiaLandingPageFragment>().requireView()).actionButton.performClick()
        settle()
        ScrollButtonBinding.bind(club.shown<AlteRiaOptInFragment>().requireView()).actionButton.performClick()
        settle()
        assertEquals("HC-1002", club.shown<AlteRiaCodeFragment>().requireArguments().getString("alteRiaCode"))
    }

    @Test
    fun aClubOutOfServiceForNowOffersToTryAgain() {
        val landing = FrameButtonBinding.bind(openClub("lena.muster@example.com").shown<AlteRiaLandingPageFragment>().requireView())
        val error = ErrorViewBinding.bind(landing.header.errorView.getChildAt(0))
        assertEquals(listOf(true, true, false), listOf(landing.header.errorView.isVisible, error.button.isVisible, landing.actionButton.isVisible))
    }

    @Test
    fun aGuestIsSentToSignInFirst() {
        val club = openClub(null)
        FrameButtonBinding.bind(club.shown<AlteRiaLandingPageFragment>().requireView()).actionButton.performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(club).nextStartedActivity?.component?.className)
    }

    @Test
    fun openingTheClubReachesTheAnalyticsTracker() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logged) { logged += message } }
        })
        openClub(null)
        assertTrue(synchronized(logged) { logged.contains("Event Name: home_club_open") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Timber.uprootAll()
            StandInBackend.stop()
        }
    }
}
