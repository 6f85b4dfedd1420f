package com.dalvitro.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.res.ViewIds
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
import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeFragment
import com.dalvitro.account.ui.screen.register.RegisterFragment
import com.dalvitro.android.Home24Application
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import start.fragments
import start.launchApp
import start.settle

// the profile's jobs as the running app opens them: the account tab's header, then the profile screen; each test signs up a new
// account on the stand-in backend first, so no test sees another's changes
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, shadows = [RemoteConfigDefaults::class, NoPendingDynamicLinks::class])
class ProfileJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Home24Application

    @Test
    fun theProfileShowsTheSignedInUsersName() {
        assertEquals("Berta Beispiel", openProfile("profil@example.com").second.footerInclude.actionText.text.toString())
    }

    @Test
    fun aGuestsAccountHeaderOpensSignInNotTheProfile() {
        assertEquals(AuthenticationActivity::class.java.name, tapAccountHeader(launch()).component?.className)
    }

    @Test
    fun aNewPasswordSignsTheUserInFromThenOn() {
        val (screen, profile) = openProfile("passwort@example.com")
        profile.footerInclude.thirdRow.performClick()
        settle()
        val form = ScrollTextInputBinding.bind(find<PasswordChangeFragment>(screen).requireView())
        form.emailInput.setText("Passwort123")
        form.passwordInput.setText("Neu45678")
        form.confirmInput.setText("Neu45678")
        form.submitButton.performClick()
        settle()
        assertTrue(runBlocking { app.dataComponent.authenticationRepository.loginSigned("passwort@example.com", "Neu45678") }.isSuccess)
    }

    @Test
    fun anEditedFirstNameAndAPickedBirthdayAreSavedAndTheRestOfTheProfileKept() {
        val (edit, form) = openEditForm("name@example.com")
        form.userNameInputLayout.editText!!.setText("Bettina")
        click({ edit.requireView() }) { it.firstOrNull() } // the birthday field opens the date picker
        val picker = { ShadowDialog.getLatestDialog().window!!.decorView }
        click(picker) { nodes -> nodes.firstOrNull { SemanticsProperties.Selected in it.config } } // a day
        click(picker) { it.lastOrNull() } // OK
        form.submitButton.performClick()
        settle()
        val saved = runBlocking { app.dataComponent.accountsRepository.getUserProfile() }
        assertEquals(listOf("Bettina", "Beispiel", Gender.FEMALE), listOf(saved.firstName, saved.lastName, saved.gender))
        assertNotNull(saved.birthDate)
    }

    @Test
    fun deletingTheAccountShowsItDeleted() {
        val (screen, profile) = openProfile("loeschen@example.com")
        profile.footerInclude.fourthRow.performClick()
        settle()
        val sheet = ConstraintErrorBinding.bind(find<DeleteAccountFragment>(screen).requireView())
        sheet.secondaryButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(View.GONE to View.VISIBLE, sheet.contentGroup.visibility to sheet.detailGroup.visibility)
    }

    @Test
    fun theReferralInvitationSharesTheUsersLink() {
        val main = launch()
        signUp("werber@example.com")
        main.router.openFriendReferralInvitation()
        val invitation = Robolectric.buildActivity(FriendReferralInvitationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        click({ invitation.window.decorView }) { it.lastOrNull() } // its button
        val share = shadowOf(invitation).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("ref=" + app.dataComponent.authenticationRepository.getUser()!!.uid))
    }

    @Test
    fun anInvitedFriendsCreateAccountOpensTheRegisterFormWithTheReferral() {
        val main = launch()
        main.router.openReferralAuthentication("u-1001")
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == AuthenticationActivity::class.java.name }
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        settle()
        click({ auth.window.decorView }) { it.lastOrNull() } // "create account"
        val register = find<RegisterFragment>(auth)
        assertEquals("u-1001", (register.requireArguments().getSerializable("authenticationTypeExtra") as AuthenticationType).referralId)
    }

    private fun launch(): MainFragmentActivity =
        launchApp()

    private fun signUp(email: String) = runBlocking {
        app.dataComponent.accountsRepository.registerNewUser(NewUserParams(email, "Passwort123", "FEMALE", "Berta", "Beispiel", false, false)).getOrThrow()
    }

    // the account tab's header, as a tap reaches it: signed in it opens the profile, else sign-in
    private fun tapAccountHeader(main: MainFragmentActivity): Intent {
        main.requireViewById<View>(ViewIds.thirdItem).performClick()
        settle()
        click({ find<BaseAccountMenuFragment>(main).requireView() }) { it.firstOrNull() }
        return shadowOf(main).nextStartedActivity
    }

    private fun openProfile(email: String): Pair<UserProfileActivity, ErrorContainerBinding> {
        val main = launch()
        signUp(email)
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, tapAccountHeader(main)).setup().get()
        settle()
        return screen to ErrorContainerBinding.bind(find<UserProfileFragment>(screen).requireView())
    }

    // the profile header's icon opens the edit form: its first-name field, the birthday picker (Compose) and save
    private fun openEditForm(email: String): Pair<EditUserProfileFragment, ContactFormBinding> {
        val (screen, profile) = openProfile(email)
        profile.footerInclude.iconContainer.performClick()
        settle()
        val edit = find<EditUserProfileFragment>(screen)
        return edit to ErrorToolbarBinding.bind(edit.requireView()).footer
    }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T = fragments(activity.supportFragmentManager).firstNotNullOf { it as? T }

    // Compose screens: the nodes that take a click, in tree order
    private fun clickables(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config }
        is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    // waits (15 s at most) until [pick] finds its node among those of [root] that take a click, then clicks it
    private fun click(root: () -> View, pick: (List<SemanticsNode>) -> SemanticsNode?) {
        var node: SemanticsNode? = null
        settle(15_000) { node = pick(clickables(root())); node != null }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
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
