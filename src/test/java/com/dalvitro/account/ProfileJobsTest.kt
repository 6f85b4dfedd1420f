/*
 * Drives the account area of the running app. Each test registers a new account through the
 * accounts repository, opens the profile from the account tab's header, and works one job there:
 * changing the password, editing the name and birthday, leaving the club or deleting the account.
 * Results are checked on screen, by looking for a resource string among the window's text views.
 * They are also checked in the repositories, by reading back the profile, the club status or a
 * sign-in. openProfile and openEditForm chain the steps that lead to these screens, and find waits
 * for a fragment's view before a test binds to it. Further tests cover the friend-referral
 * invitation and the register form it leads to.
 */
package com.dalvitro.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.DatePickerDefaults
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.res.ViewIds
import app.resources4.StyleIds
import app.ui.binding2.ConstraintErrorBinding
import app.ui.binding2.ContactFormBinding
import app.ui.binding2.ErrorContainerBinding
import app.ui.binding2.ErrorToolbarBinding
import app.ui.binding2.ScrollTextInputBinding
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.delete.DeleteAccountFragment
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity
import com.dalvitro.account.ui.screen.profile.UserProfileActivity
import com.dalvitro.account.ui.screen.profile.edit.EditUserProfileFragment
import com.dalvitro.account.ui.screen.profile.edit.userNameInputLayout
import com.dalvitro.account.ui.screen.profile.info.UserProfileFragment
import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipFragment
import com.dalvitro.account.ui.screen.profile.optout.OptOutMembershipFragment
import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeFragment
import com.dalvitro.account.ui.screen.register.RegisterFragment
import com.dalvitro.android.Home24Application
import com.dalvitro.android.R
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.Localization
import start.NoPendingDynamicLinks
import start.RemoteConfigDefaults
import start.StandInBackend
import start.StartApplication
import start.clickNode
import start.clickParent
import start.fragments
import start.handOn
import start.launchApp
import start.settle
import start.views
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

// the profile's jobs as the running app opens them: the account tab's header, then the profile screen; each test signs up a new
// account on the stand-in backend first, so no test sees another's changes
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ProfileJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    @Test
    fun theProfileShowsTheSignedInUsersName() {
        // The footer's action text shows the first and last name together, as signUp registered
        // them.
        assertEquals("Berta Beispiel", openProfile("profil@example.com").second.footerInclude.actionText.text.toString())
    }

    @Test
    fun aGuestsAccountHeaderOpensSignInNotTheProfile() {
        // Nothing is signed up here, so the header tap goes to sign-in. handOn finding the
        // authentication activity is the whole check.
        tapAccountHeader(launchApp())
        handOn<AuthenticationActivity>()
    }

    @Test
    fun aNewPasswordSignsTheUserInFromThenOn() {
        val (screen, profile) = openProfile("passwort@example.com")
        // The third footer row opens the password-change form.
        profile.footerInclude.thirdRow.performClick()
        val form = ScrollTextInputBinding.bind(find<PasswordChangeFragment>(screen).requireView())
        // The field bound as emailInput takes the current password that signUp registered. The
        // other two fields take the new password twice.
        form.emailInput.setText("Passwort123")
        form.passwordInput.setText("Neu45678")
        form.confirmInput.setText("Neu45678")
        form.submitButton.performClick()
        // Waits for the success text, so the change has gone through before the new password is
        // tried.
        settle { shows(screen, R.string.h24_password_updated_success) }
        // A successful sign-in with the new password shows that the backend took the change.
        assertTrue(runBlocking { app.dataComponent.authenticationRepository.loginSigned("passwort@example.com", "Neu45678") }.isSuccess)
    }

    @Test
    fun anEditedFirstNameAndAPickedBirthdayAreSavedAndTheRestOfTheProfileKept() {
        val (edit, form) = openEditForm("name@example.com")
        // Typed only after openEditForm has seen the loaded first name, so the typed value comes
        // after the loaded one.
        form.userNameInputLayout.editText!!.setText("Bettina")
        clickNode { edit.requireView() } // the birthday field opens the date picker
        // The picker opens as a dialog, and ShadowDialog hands back the latest one.
        settle { ShadowDialog.getLatestDialog() != null }
        // A lambda, so each click looks up the dialog's view afresh.
        val picker = { ShadowDialog.getLatestDialog().window!!.decorView }
        // Epoch day times 86,400,000 ms is midnight UTC of that day, the form that the Compose
        // date picker and its formatter take. For example, epoch day 10 gives 864,000,000. The day
        // chosen is the first of the month thirteen years back.
        val day = LocalDate.now().minusYears(13).withDayOfMonth(1).toEpochDay() * 86_400_000 // in the month shown
        // The date's content-description form, which is the text clickNode finds the day cell by.
        clickNode(DatePickerDefaults.dateFormatter().formatDate(day, Locale.getDefault(), forContentDescription = true), root = picker)
        clickNode(edit.getString(android.R.string.ok), root = picker)
        // Lets the picker close and the form take the date before saving.
        settle()
        form.submitButton.performClick()
        // The success message shows that the save was answered before the profile is read back.
        settle { shows(edit.requireActivity(), R.string.h24_update_info_success_message) }
        val saved = runBlocking { app.dataComponent.accountsRepository.getUserProfile() }
        // Only the first name changed. The last name and gender stay as signUp set them, with its
        // "FEMALE" read back as Gender.FEMALE.
        assertEquals(listOf("Bettina", "Beispiel", Gender.FEMALE), listOf(saved.firstName, saved.lastName, saved.gender))
        // Only the presence of a birthday is checked here; the exact day is checked in the
        // west-of-UTC test.
        assertNotNull(saved.birthDate)
    }

    @Test
    fun backFromTheEditFormGoesBackOneStepToTheProfile() {
        val (edit, _) = openEditForm("zurueck@example.com")
        val screen = edit.requireActivity()
        // Back from the edit form pops it within the same activity.
        screen.onBackPressedDispatcher.onBackPressed()
        settle { edit.view == null }
        // The activity still running and the profile fragment visible show that back went one
        // step, not out of the screen.
        assertEquals(false to true, screen.isFinishing to find<UserProfileFragment>(screen).isVisible)
    }

    @Test
    fun optingOutOfTheClubLeavesItAndReturnsToTheProfile() {
        // member = true opts the account into the club before the profile opens.
        val (screen, profile) = openProfile("austritt@example.com", member = true)
        // The detail card opens the membership page.
        profile.footerInclude.detailCard.performClick()
        // the membership page's FAQ, then its cancel button, by their words
        clickParent(screen.getString(R.string.faq)) { screen.window.decorView }
        clickParent(screen.getString(R.string.cancel_membership)) { screen.window.decorView }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until both the membership page and the opt-out page are gone.
        settle { fragments(screen.supportFragmentManager).none { it is OptOutMembershipFragment || it is ProfileMembershipFragment } }
        val status = runBlocking { app.dataComponent.alteRiaRepository.getAlteRiaStatus() }.status
        // After leaving, the club status asks for a new opt-in, and the profile is on screen
        // again.
        assertEquals(AlteRia.Status.NEED_OPT_IN to true, status to find<UserProfileFragment>(screen).isVisible)
    }

    @Test
    fun deletingTheAccountShowsItDeleted() {
        val (screen, profile) = openProfile("loeschen@example.com")
        // The fourth footer row opens the delete-account sheet.
        profile.footerInclude.fourthRow.performClick()
        val sheet = ConstraintErrorBinding.bind(find<DeleteAccountFragment>(screen).requireView())
        // The secondary button asks to delete, and the alert's positive button below confirms.
        sheet.secondaryButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // `to` binds tighter than `==`, so two pairs are compared here. The content group hidden
        // and the detail group shown is the sheet's deleted state.
        settle { sheet.contentGroup.visibility to sheet.detailGroup.visibility == View.GONE to View.VISIBLE }
        assertEquals(View.GONE to View.VISIBLE, sheet.contentGroup.visibility to sheet.detailGroup.visibility)
    }

    @Test
    fun theReferralInvitationSharesTheUsersLink() {
        val main = launchApp()
        // Signed up after launch, so the invitation opens for a signed-in user.
        signUp("werber@example.com")
        main.router.openFriendReferralInvitation()
        val invitation = handOn<FriendReferralInvitationActivity>()
        clickNode(invitation.getString(Localization.ctaLoggedIn)) { invitation.window.decorView }
        settle { shadowOf(invitation).peekNextStartedActivity() != null }
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser intent does.
        val share = shadowOf(invitation).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text has to end with "ref=" followed by the signed-in user's uid.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("ref=" + app.dataComponent.authenticationRepository.getUser()!!.uid))
    }

    @Test
    fun aGuestWhoSignsInFromTheReferralInvitationIsWelcomed() {
        launchApp().router.openFriendReferralInvitation()
        val invitation = handOn<FriendReferralInvitationActivity>()
        // As a guest, the logged-out call-to-action starts another activity first.
        clickNode(invitation.getString(Localization.ctaLoggedOut)) { invitation.window.decorView }
        settle { shadowOf(invitation).peekNextStartedActivity() != null }
        // The account is created while that activity stands. RESULT_OK is then fed back to the
        // invitation as if that activity had finished.
        signUp("gast@example.com")
        shadowOf(invitation).receiveResult(shadowOf(invitation).nextStartedActivity, Activity.RESULT_OK, Intent())
        // The expected text is the welcome resource formatted with the first name that signUp
        // registered.
        val welcome = invitation.getString(StyleIds.welcomeMessage, "Berta")
        settle { views(invitation.window.decorView).any { it is TextView && it.isShown && it.text.toString() == welcome } }
        assertTrue(views(invitation.window.decorView).any { it is TextView && it.isShown && it.text.toString() == welcome })
    }

    @Test
    fun anInvitedFriendsCreateAccountOpensTheRegisterFormWithTheReferral() {
        val main = launchApp()
        main.router.openReferralAuthentication("u-1001")
        val auth = handOn<AuthenticationActivity>()
        // The create-account button, found by its text, opens the register form.
        clickNode(auth.getString(StyleIds.createAccount)) { auth.window.decorView }
        val register = find<RegisterFragment>(auth)
        // The register form gets an AuthenticationType under "authenticationTypeExtra", whose
        // referralId is the one given to the router.
        assertEquals("u-1001", (register.requireArguments().getSerializable("authenticationTypeExtra") as AuthenticationType).referralId)
    }

    @Test
    fun aBirthdayPickedWestOfUtcIsSavedAsThatDay() {
        // The old zone is kept so finally can restore it. The default time zone is shared by the
        // whole JVM and every later test.
        val zone = TimeZone.getDefault()
        // New York is behind UTC, so the picker's midnight UTC of day d is the evening of day d −
        // 1 there. A day read in local time from those milliseconds would come out one day early.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val (edit, form) = openEditForm("westen@example.com")
            clickNode { edit.requireView() } // the birthday field opens the date picker
            settle { ShadowDialog.getLatestDialog() != null }
            val picker = { ShadowDialog.getLatestDialog().window!!.decorView }
            // Kept as a LocalDate so it can be compared with the saved date below.
            val day = LocalDate.now().minusYears(13).withDayOfMonth(1) // in the month shown
            clickNode(DatePickerDefaults.dateFormatter().formatDate(day.toEpochDay() * 86_400_000, Locale.getDefault(), forContentDescription = true), root = picker)
            clickNode(edit.getString(android.R.string.ok), root = picker)
            settle()
            form.submitButton.performClick()
            settle { shows(edit.requireActivity(), R.string.h24_update_info_success_message) }
            val saved = runBlocking { app.dataComponent.accountsRepository.getUserProfile() }
            // The saved birth date, read in the same New York zone, has to be the picked day.
            assertEquals(day, saved.birthDate!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * getOrThrow fails the test on a failed registration. The callers go on as if the new account
     * were signed in, with its fixed first name, last name and gender.
     */
    private fun signUp(email: String) = runBlocking {
        app.dataComponent.accountsRepository.registerNewUser(NewUserParams(email, "Passwort123", "FEMALE", "Berta", "Beispiel", false, false)).getOrThrow()
    }

    // the account tab's header, as a tap reaches it: signed in it opens the profile, else sign-in
    private fun tapAccountHeader(main: MainFragmentActivity) {
        // Taps the view ViewIds.thirdItem to reach the account tab. clickNode on the account
        // menu's view then taps its header.
        main.requireViewById<View>(ViewIds.thirdItem).performClick()
        clickNode { find<BaseAccountMenuFragment>(main).requireView() }
    }

    /**
     * Launch comes before the sign-up and the opt-in, and the header tap comes after them, so the
     * account tab opens for a user who is already signed in.
     */
    private fun openProfile(email: String, member: Boolean = false): Pair<UserProfileActivity, ErrorContainerBinding> {
        val main = launchApp()
        signUp(email)
        if (member) runBlocking { app.dataComponent.alteRiaRepository.optInToAlteRia() }
        tapAccountHeader(main)
        val screen = handOn<UserProfileActivity>()
        val profile = ErrorContainerBinding.bind(find<UserProfileFragment>(screen).requireView())
        // The loaded name showing means the profile's data is in before the test uses its rows.
        settle { profile.footerInclude.actionText.text.toString() == "Berta Beispiel" }
        return screen to profile
    }

    // the profile header's icon opens the edit form: its first-name field, the birthday picker (Compose) and save
    private fun openEditForm(email: String): Pair<EditUserProfileFragment, ContactFormBinding> {
        val (screen, profile) = openProfile(email)
        // The header's icon container opens the edit form.
        profile.footerInclude.iconContainer.performClick()
        val edit = find<EditUserProfileFragment>(screen)
        // The edit form's fields are the footer of its ErrorToolbarBinding.
        val form = ErrorToolbarBinding.bind(edit.requireView()).footer
        // Waits until the first-name field is filled from the profile.
        settle { form.userNameInputLayout.editText!!.text.toString() == "Berta" }
        return edit to form
    }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T {
        // Only a fragment with a view counts, so callers can call requireView at once.
        settle { fragments(activity.supportFragmentManager).any { it is T && it.view != null } }
        // Takes the first match and, unlike the club tests' helper, does not fail when there is a
        // second one.
        return fragments(activity.supportFragmentManager).firstNotNullOf { it as? T }
    }

    /**
     * Matches any TextView in the window with the resource's exact text, whether it is shown or
     * not.
     */
    private fun shows(activity: Activity, text: Int) = views(activity.window.decorView).any { it is TextView && it.text.toString() == activity.getString(text) }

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
