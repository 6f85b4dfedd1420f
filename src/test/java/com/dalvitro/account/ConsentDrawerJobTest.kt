/*
 * Starts the main activity the way a launcher does and checks the tracking-consent drawer. It
 * waits for the drawer fragment and accepts all with its primary button. It then reads both
 * consents back from the preferences and checks that the drawer is not shown again after a pause
 * and resume. The backend runs for the whole class, as in the other job tests.
 */
package com.dalvitro.account

import app.ui.binding2.ActionBarBinding
import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment
import com.dalvitro.android.Home24Application
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.settle
import start.StartApplication

// the consent drawer the app opens at its start until the user has chosen
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ConsentDrawerJobTest {

    @Test
    fun acceptingAllStoresBothConsentsAndTheDrawerStaysClosed() {
        val app = RuntimeEnvironment.getApplication() as Home24Application
        // The package's launch intent, so the activity starts with the same intent a launcher tap
        // would give it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup() takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, launch).setup()
        settle { main.get().supportFragmentManager.findFragmentByTag("TrackingConsentDrawer")?.view != null }
        val drawer = main.get().supportFragmentManager.findFragmentByTag("TrackingConsentDrawer") as TrackingConsentDrawerFragment
        // Before the tap, no consent is stored as granted.
        assertFalse(app.home24Preferences.trackingConsentsGranted)

        ActionBarBinding.bind(drawer.requireView()).primaryButton.performClick()
        // The stored choice may land after the click returns, so the test waits until marketing is
        // on before reading both flags.
        settle { app.home24Preferences.trackingConsents.marketingEnabled }
        val consents = app.home24Preferences.trackingConsents
        assertEquals(true to true, consents.analysisEnabled to consents.marketingEnabled)

        // A pause and resume gives the activity a chance to open the drawer again. With the
        // consents chosen, the drawer's tag has to be absent afterwards.
        main.pause().resume()
        settle()
        assertNull(main.get().supportFragmentManager.findFragmentByTag("TrackingConsentDrawer"))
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
