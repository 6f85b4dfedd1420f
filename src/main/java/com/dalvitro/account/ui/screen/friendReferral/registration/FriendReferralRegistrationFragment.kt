/*
 * Hosts the friend referral registration bottom sheet as a Compose screen driven by an injected
 * view model. On first creation it reads the referral id from the arguments and sends InitPage.
 * Google sign-in results come back as LoginWithThirdParty carrying that same referral id. The view
 * model replies through its effects flow, which the composition collects to either show an error
 * dialog or hand navigation to the coordinator. The screen renders viewModel.uiState and forwards
 * taps either as events or as a Google sign-in start.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.auth.google.GoogleSignInHelper
import app.ui.base.BaseActivity2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.account.ui.screen.AuthenticationScreenType
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.theme.AppTheme
import app.ui.recycler.dismissOnDestroy
import javax.inject.Inject
import resources.R
import app.tracking.EventIntentRouter
import ui.AccountNavigator
import app.util.getSerializableCompat

class FriendReferralRegistrationFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: FriendReferralRegistrationViewModel

    @Inject
    lateinit var coordinator: AccountNavigator

    @Inject
    lateinit var eventIntentRouter: EventIntentRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().let {
        ComposeView(it).apply {
            // The composition is released only when the view's lifecycle owner is destroyed, so
            // the effect collector below stops with the view rather than on window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The constant key makes this block start once per composition and keep collecting
                // effects until the composition leaves.
                LaunchedEffect(true) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is FriendReferralRegistrationEffect.ShowError -> {
                                showErrorDialog(getString(R.string.error_unreachable))
                            }

                            is FriendReferralRegistrationEffect.NavigateToRegisterScreen -> {
                                navigateToRegister(effect.authenticationType)
                            }

                            is FriendReferralRegistrationEffect.NavigateToLoginScreen -> {
                                loginWithThirdParty(effect.authenticationType)
                            }

                            is FriendReferralRegistrationEffect.OnLoginSuccess -> {
                                // Uses the hosting activity rather than the nav controller, unlike
                                // the two navigation effects above.
                                coordinator.openAuthenticationFlow(requireActivity(), effect.authenticationType)
                            }
                        }
                    }
                }
                AppTheme {
                    FriendReferralRegistrationScreen(
                        state = viewModel.uiState,
                        onCreateAccountClick = { viewModel.handleAction(FriendReferralRegistrationEvent.Back) },
                        onLoginWithGoogleClick = {
                            GoogleSignInHelper.startSignIn(fragment = this@FriendReferralRegistrationFragment)
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity2)?.apply {
            setHeaderText(R.string.friend_referral_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val authenticationScreenType = arguments?.getSerializableCompat(
            "ACTIVITY_SCREEN_TYPE",
            AuthenticationScreenType::class.java
        )
        // Null when there are no arguments or when the screen type is not
        // FriendReferralRegistration.
        val referralId = (authenticationScreenType as? AuthenticationScreenType.FriendReferralRegistration)?.referralId
        // Initialise the page only on first creation
        if (savedInstanceState == null) {
            viewModel.handleAction(FriendReferralRegistrationEvent.InitPage(referralId))
        }
        // Records a fixed exception message; the cause of the sign-in failure is not passed in.
        val sendError = {
            val exception = Exception("GoogleSocialLoginHandler Exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        // Registered on every view creation, including recreation, so sign-in results always have
        // handlers here.
        GoogleSignInHelper.registerSignIn(
            fragment = this,
            onSuccess = { authenticationType: AuthenticationType.ThirdParty ->
                viewModel.handleAction(
                    FriendReferralRegistrationEvent.LoginWithThirdParty(
                        authenticationType.copy(
                            referralId = referralId
                        )
                    )
                )
            },
            onError = sendError
        )
    }

    private fun loginWithThirdParty(authenticationType: AuthenticationType.ThirdParty) {
        // Both navigation helpers pass this fragment's nav controller to the coordinator.
        coordinator.navigateToSignIn(findNavController(), authenticationType)
    }

    private fun navigateToRegister(authenticationType: AuthenticationType) {
        coordinator.navigateToSignUp(findNavController(), authenticationType)
    }

    private fun showErrorDialog(message: String?) {
        // A null or empty message falls back to the generic request-failed text; for example,
        // showErrorDialog("") shows request_failed.
        val errorMessage = if (message.isNullOrEmpty()) {
            requireContext().getString(R.string.request_failed)
        } else {
            message
        }
        (MaterialAlertDialogBuilder(requireContext(), R.style.ErrorDialog)
                .setTitle(getString(R.string.error_dialog_title))
                .setMessage(if (TextUtils.isEmpty(errorMessage)) getString(R.string.error_unreachable) else errorMessage)
                .setPositiveButton(
                    requireContext().getString(R.string.ok),
                    ::dismissDialog
                )
                .create()).dismissOnDestroy(lifecycle = viewLifecycleOwner.lifecycle
        ).show()
    }

    /**
     * Keeps the listener's two-argument shape so it can be passed as ::dismissDialog.
     */
    private fun dismissDialog(dialog: DialogInterface, buttonType: Int) {
        dialog.dismiss()
    }
}
