/*
 * Renders the friend referral invitation screen in Compose and forwards user taps to the view
 * model as InvitationAction values. The view model answers through two streams: uiState, which
 * FriendReferralInvitationScreen draws, and one-off effects, which this fragment turns into
 * Android work such as starting login, sharing a link, showing a welcome message or finishing the
 * host activity. A successful login result goes back to the view model as LoginCompleted, which
 * closes the loop. The lateinit properties must be assigned before onCreateView runs.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.base.BaseFragment
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.util.ShareUtils
import contentpage.ContentPageNavigator
import navigation.FragmentFactoryManager
import ui.AccountNavigator
import app.ui.recycler.showWelcomeMessage

class FriendReferralInvitationFragment : BaseFragment() {

    /**
     * Reading this or viewModel before it is assigned throws UninitializedPropertyAccessException,
     * so injection must happen before the view is created.
     */
    lateinit var fragmentFactoryManager: FragmentFactoryManager
    lateinit var viewModel: FriendReferralInvitationViewModel
    lateinit var analytics: AccountNavigator

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the activity result API requires.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is reported, so a cancelled or failed login sends no action and the
        // screen stays as it was.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(InvitationAction.LoginCompleted)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which also
            // cancels the effect collection below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The constant key starts this collector once per composition and keeps it running
                // until disposal, so every effect is handled exactly once while the view exists.
                LaunchedEffect(true) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is InvitationEffect.ShowWelcomeMessage -> {
                                showWelcomeMessage(firstName = effect.firstName)
                            }

                            InvitationEffect.LaunchLogin -> {
                                launchLogin()
                            }

                            InvitationEffect.FinishWithResult -> {
                                finishWithResult()
                            }

                            is InvitationEffect.ShareReferralLink -> {
                                shareReferralLink(referralLink = effect.referralLink)
                            }
                        }
                    }
                }
                AppTheme {
                    // Until the flow emits, the screen draws the default State, which is loading
                    // with an empty link and no content page.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle(State())

                    FriendReferralInvitationScreen(
                        state = uiState,
                        fetchFragment = { contentPageId ->
                            createContentPageFragment(contentPageId = contentPageId)
                        },
                        onCtaClick = {
                            viewModel.handleAction(InvitationAction.LoginClicked)
                        },
                        onRedirectToHomeClick = {
                            viewModel.handleAction(InvitationAction.InviteClicked)
                        }
                    )
                }
            }
        }
    }

    private fun createContentPageFragment(contentPageId: String): Fragment? {
        // An empty id, which is also State's default, yields null, so the screen gets no content
        // page fragment rather than a factory call with a blank id.
        return if (contentPageId.isNotEmpty()) {
            fragmentFactoryManager
                .getFactory(ContentPageNavigator::class.java)
                .createContentPageFragment(
                    contentPageId = contentPageId,
                    showToolbar = false
                )
        } else null
    }

    private fun showWelcomeMessage(firstName: String) {
        requireActivity().showWelcomeMessage(
            userName = firstName
        )
    }

    private fun launchLogin() {
        loginLauncher.launch(
            AuthenticationActivity.createIntent(requireContext())
        )
    }

    private fun finishWithResult() {
        // Result code 5678 is handed to whichever activity launched this one, then the activity
        // closes.
        requireActivity().setResult(5678)
        requireActivity().finish()
    }

    private fun shareReferralLink(referralLink: String) {
        // The chooser is created with a null title, so the system shows its default share sheet
        // heading.
        startActivity(
            Intent.createChooser(
                ShareUtils.createShareIntent(
                    context = requireContext(),
                    referralLink = referralLink
                ),
                null
            )
        )
    }
}
