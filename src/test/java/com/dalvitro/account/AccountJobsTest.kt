/*
 * Runs sign-in, registration, the password reminder, Google sign-in and the wishlist in the full
 * app under Robolectric, against a backend started once for the class. Every test goes through
 * openAuthentication, which launches the main activity and builds the authentication activity from
 * the intent the main one started. It then opens a form from the choice screen, fills and submits
 * it, and polls with settle. Results are read from the authentication repository, the latest alert
 * dialog, or private fields read by reflection.
 */
package com.dalvitro.account

import android.widget.TextView
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding2.ActionBarBinding
import app.ui.binding2.CheckoutFormBinding
import app.ui.binding2.LoginFormBinding
import app.ui.binding2.ScrollStatusBinding
import app.ui.binding2.SingleInputFormBinding
import app.resources4.StyleIds
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceFragment
import com.dalvitro.account.ui.screen.login.LoginFragment
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderFragment
import com.dalvitro.account.ui.screen.register.RegisterFragment
import com.dalvitro.android.Home24Application
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.account.ui.screen.wishlist.WishListFragment
import com.dalvitro.account.ui.screen.wishlist.WishListState
import com.dalvitro.account.ui.screen.wishlist.WishListViewModel
import com.emarsys.Emarsys
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.StateFlow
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
import start.launchApp
import start.settle
import start.fragments
import start.StartApplication
import uiresources.StringIds

// the account's jobs as the running app opens them, against the stand-in backend (anna.muster@example.com)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class AccountJobsTest {

    /**
     * A getter, so each read returns the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    @Test
    fun theRightPasswordSignsTheUserIn() {
        signIn("anna.muster@example.com", "Passwort123")
        assertTrue(app.dataComponent.authenticationRepository.isLoggedIn())
    }

    @Test
    fun afterAcceptAllTheSignedInUserIsTheEmarsysContact() {
        Emarsys.clearContact() // the stand-in keeps its state from test to test
        // Reads the SDK's private contact field by reflection on each call. The field holds a
        // nullable Pair, and its second value is compared with the user's uid.
        val contact = { (Emarsys::class.java.getDeclaredField("contact").apply { isAccessible = true }.get(Emarsys) as Pair<*, *>?)?.second }
        // Waits for a contact instead of the default login check, so the assertion runs only once
        // a contact is set.
        signIn("anna.muster@example.com", "Passwort123", acceptAll = true) { contact() != null }
        assertEquals(app.dataComponent.authenticationRepository.getUser()?.uid, contact())
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndLeavesTheUserSignedOut() {
        signIn("anna.muster@example.com", "Falsch999") { shownDialogText() != null }
        // Pairing the dialog message with the login state lets one assertion check both.
        assertEquals(app.getString(StyleIds.resLowerY) to false, shownDialogText() to app.dataComponent.authenticationRepository.isLoggedIn())
    }

    @Test
    fun theWishlistOfTheSignedInUserListsHerArticles() {
        val main = signIn("anna.muster@example.com", "Passwort123")
        main.router.showWishListFragment()
        // Stays null until a WishListFragment is resumed. ViewModelProvider with that fragment as
        // owner returns the view model the fragment already holds, and the current value of its
        // state flow is read.
        val state = { fragments(main.supportFragmentManager).firstNotNullOfOrNull { (it as? WishListFragment)?.takeIf { f -> f.isResumed } }
            ?.let { (ViewModelProvider(it)[WishListViewModel::class.java].state as StateFlow<*>).value } }
        settle { state() is WishListState.WishListSuccess }
        // The state's text serves as the failure message. The cast holds because settle waited for
        // WishListSuccess.
        assertTrue(state().toString(), (state() as WishListState.WishListSuccess).articles.isNotEmpty())
    }

    @Test
    fun registeringANewAccountSignsItIn() {
        val auth = openAuthentication().second
        val form = registerForm(auth, "berta@example.com", "Geheim123")
        form.optionsInclude.buttonTwo.performClick() // the gender selector's second button: female
        form.progressButton.performClick()
        settle { app.dataComponent.authenticationRepository.isLoggedIn() }
        // takeIf leaves user null when the repository reports signed out, and then both sides of
        // the pair fail.
        val user = app.dataComponent.authenticationRepository.getUser()?.takeIf { app.dataComponent.authenticationRepository.isLoggedIn() }
        assertEquals("berta@example.com" to Gender.FEMALE, user?.email to user?.gender)
    }

    @Test
    fun theRegisterFormHoldsBackAPasswordTheRulesReject() {
        val form = registerForm(openAuthentication().second, "kurz@example.com", "kurz")
        // Checked right after the fields are filled, without settle: the password field must show
        // the rule's message, and the submit button must be disabled.
        assertEquals("Mindestens 8 Zeichen." to false, form.layout3.error to form.progressButton.isEnabled)
    }

    @Test
    fun thePasswordReminderIsRequestedForTheEmailOfTheSignInForm() {
        val auth = openAuthentication().second
        val login = loginForm(auth)
        login.emailLayout.editText!!.setText("anna.muster@example.com")
        // The sign-in form's subtitle opens the reminder, which must carry over the e-mail typed
        // above.
        login.subtitleText.performClick()
        settle()
        val reminder = SingleInputFormBinding.bind(find<PasswordReminderFragment>(auth.supportFragmentManager).requireView())
        assertEquals("anna.muster@example.com", reminder.textLayout.editText!!.text.toString())
        reminder.progressButton.performClick()
        settle { shownDialogText() != null }
        assertEquals(app.getString(StringIds.passwordReminderDialogMessage), shownDialogText())
    }

    @Test
    fun theGoogleButtonSignsInTheAccountThatGoogleHandsBack() {
        val auth = openAuthentication().second
        // The choice screen's contentLayout starts Google sign-in for a result. Robolectric only
        // records that start, so the test reads the intent and answers it itself.
        ScrollStatusBinding.bind(find<AuthenticationChoiceFragment>(auth.supportFragmentManager).requireView()).contentLayout.performClick()
        val google = shadowOf(auth).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, google.intent.component?.className)
        // the sign-in activity's answer for a picked account (built with the library's own factory: id, ID token, e-mail, names, photo, expiry, obfuscated id, scopes);
        // the stand-in backend knows this ID token as Paul's Google account
        val account = GoogleSignInAccount.zaa("g-1004", "google-id-token-paul", "paul.muster@example.com", "Paul Muster", "Paul", "Muster", null, 0L, "g-1004", emptySet<Scope>())
        // Delivers RESULT_OK with the account under the googleSignInAccount extra, as if the
        // Google screen had returned.
        shadowOf(auth).receiveResult(google.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        settle { auth.isFinishing }
        val repository = app.dataComponent.authenticationRepository
        assertEquals("paul.muster@example.com" to true, repository.getUser()?.email to repository.isLoggedIn())
    }

    /**
     * The consent drawer belongs to the main activity, so it is accepted there before the form is
     * filled. until decides when the sign-in counts as done and defaults to the repository
     * reporting a login. The method returns the main activity, not the authentication one.
     */
    private fun signIn(email: String, password: String, acceptAll: Boolean = false, until: () -> Boolean = { app.dataComponent.authenticationRepository.isLoggedIn() }): MainFragmentActivity {
        val (main, auth) = openAuthentication()
        // "Accept all" in the consent drawer that the app opened at its start
        if (acceptAll) ActionBarBinding.bind(main.supportFragmentManager.findFragmentByTag("TrackingConsentDrawer")!!.requireView()).primaryButton.performClick()
        val form = loginForm(auth)
        form.emailLayout.editText!!.setText(email)
        form.passwordLayout.editText!!.setText(password)
        form.progressButton.performClick()
        settle(until = until)
        return main
    }

    // the app started, then its sign-in screen (the choice of login or register) as the app opens it
    private fun openAuthentication(): Pair<MainFragmentActivity, AuthenticationActivity> {
        val main = launchApp()
        // Robolectric records this start instead of creating the activity. buildActivity therefore
        // creates it from the recorded intent, and setup brings it to resumed.
        AuthenticationActivity.startScreen(main)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        return main to auth
    }

    private fun loginForm(auth: AuthenticationActivity): LoginFormBinding {
        // On the choice screen, cancelButton leads to the login form and confirmButton to
        // registration.
        ScrollStatusBinding.bind(find<AuthenticationChoiceFragment>(auth.supportFragmentManager).requireView()).cancelButton.performClick()
        settle()
        return LoginFormBinding.bind(find<LoginFragment>(auth.supportFragmentManager).requireView())
    }

    // the register form filled in (first name, last name, e-mail, password), not yet sent
    private fun registerForm(auth: AuthenticationActivity, email: String, password: String): CheckoutFormBinding {
        ScrollStatusBinding.bind(find<AuthenticationChoiceFragment>(auth.supportFragmentManager).requireView()).confirmButton.performClick()
        settle()
        val form = CheckoutFormBinding.bind(find<RegisterFragment>(auth.supportFragmentManager).requireView())
        form.layout1.editText!!.setText("Berta")
        form.layout2.editText!!.setText("Beispiel")
        form.fieldInclude.textLayout.editText!!.setText(email)
        // The password goes into layout3, the field where the rules' error is later expected.
        form.layout3.editText!!.setText(password)
        return form
    }

    // the message of the alert dialog on screen, as the code set it
    private fun shownDialogText() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * firstNotNullOf throws when no fragment of type T exists, so a missing screen fails the test
     * at this point.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager): T = fragments(fm).firstNotNullOf { it as? T }

    /**
     * Started before the first test and stopped after the last, so every test here shares the
     * backend and its state.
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
