package com.dalvitro.account

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding2.LoginFormBinding
import app.ui.binding2.ScrollStatusBinding
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceFragment
import com.dalvitro.account.ui.screen.login.LoginFragment
import com.dalvitro.android.Home24Application
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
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
import org.robolectric.shadows.ShadowDialog
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication

// the account's jobs as the running app opens them, against the stand-in backend (anna.muster@example.com)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class AccountJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    @Test
    fun theRightPasswordSignsTheUserIn() {
        signIn("anna.muster@example.com", "Passwort123")
        assertTrue(app.dataComponent.authenticationRepository.isLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndLeavesTheUserSignedOut() {
        signIn("anna.muster@example.com", "Falsch999")
        assertEquals(false, app.dataComponent.authenticationRepository.isLoggedIn())
        assertTrue(ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing })
    }

    private fun signIn(email: String, password: String): MainFragmentActivity {
        val main = Robolectric.buildActivity(MainFragmentActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        AuthenticationActivity.startScreen(main)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        ScrollStatusBinding.bind(find<AuthenticationChoiceFragment>(auth.supportFragmentManager).requireView()).cancelButton.performClick()
        idle()
        val form = LoginFormBinding.bind(find<LoginFragment>(auth.supportFragmentManager).requireView())
        form.emailLayout.editText!!.setText(email)
        form.passwordLayout.editText!!.setText(password)
        form.progressButton.performClick()
        idle()
        return main
    }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T = all(fm).firstNotNullOf { it as? T }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { f -> listOf(f) + runCatching { all(f.childFragmentManager) }.getOrDefault(emptyList()) }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(200) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StandInBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = StandInBackend.stop()
    }
}
