/*
 * Shows the user's profile screen. It switches between the profile form, an error view and a
 * progress bar according to ProfileScreenState values from ProfileViewModel, and it reacts to
 * one-off ProfileState events by navigating, showing dialogs or starting Google sign-in. Data
 * moves in a loop: click and switch listeners send ProfileAction values to the view model, and its
 * answers come back through the two LiveData streams observed in onViewCreated. The Google
 * association switch is kept in step by hand: a sign-in error, a failed association or a cancelled
 * removal dialog each set it back. The binding exists only between onCreateView and onDestroyView.
 */
package com.dalvitro.account.ui.screen.profile.info

import app.navigation4.AccountDeletionRouter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.delete.DeleteAccountFragment
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.common.content.Screen
import app.ui.binding2.ErrorContainerBinding
import app.ui.recycler.dismissOnDestroy
import app.ui.recycler.showMessageDialog
import javax.inject.Inject
import ui.AccountNavigator
import resources.R
import app.auth.google.GoogleSignInHelper

class UserProfileFragment : BaseFragment() {

    @Inject
    lateinit var coordinator: AccountNavigator

    @Inject
    lateinit var accountDeletionNavigator: AccountDeletionRouter

    private var _binding: ErrorContainerBinding? = null
    /**
     * Throws a NullPointerException while _binding is null, so any read before onCreateView or
     * after onDestroyView fails.
     */
    private val binding: ErrorContainerBinding get() = _binding!!
    private val infoBinding get() = binding.userProfile

    private val viewModel: ProfileViewModel by viewModels { factory }

    /**
     * The delete row click and the authentication result both use this action, so both paths open
     * the same dialog under the same tag.
     */
    private val deleteAccountAction: () -> Unit = {
        DeleteAccountFragment()
            .show(childFragmentManager, "DeleteAccountFragment")
    }

    /**
     * The result code is not checked here: however the login screen closes, the deletion action is
     * handed to navigateIfLoggedIn.
     */
    private val authenticationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        accountDeletionNavigator.navigateIfLoggedIn(deleteAccountAction)
    }

    /**
     * Only RESULT_OK reloads the profile through InitPage; a cancelled result leaves the shown
     * data as it is.
     */
    private val alteRiaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(ProfileAction.InitPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists. On success the provider token is sent
        // with isAssociation = true. On error the switch is unchecked, which reads infoBinding and
        // so needs the view to be alive at that moment.
        GoogleSignInHelper.registerSignIn(
            fragment = this,
            onSuccess = { authenticationType ->
                viewModel.onAction(
                    ProfileAction.AssociationWithGoogle(
                        isAssociation = true,
                        token = authenticationType.providerToken
                    )
                )
            },
            onError = {
                infoBinding.googleAssociationSwitch.isChecked = false
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ErrorContainerBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.errorView.setErrorBackground(R.color.primary_white)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the old view hierarchy after it is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the screen view is tracked again on each return to this screen, not
        // only on first creation.
        eventTracker.trackScreenView(Screen.PROFILE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, for example when returning from the back stack, so the
        // profile is loaded again each time. The observers use viewLifecycleOwner, so they stop
        // when the view is destroyed.
        viewModel.onAction(ProfileAction.InitPage)
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.state.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun handleViewState(state: ProfileScreenState) {
        when (state) {
            is ProfileScreenState.Error -> showError()
            is ProfileScreenState.ScreenConfigured -> showProfile(state.user, state.profileType)
        }
    }

    private fun handleViewEvent(event: ProfileState) {
        when (event) {
            is ProfileState.NoAssociation -> showAssociationError()
            is ProfileState.LoginWithGoogleAssociationSuccess -> showAssociationSuccess(event.isAssociation)
            is ProfileState.LoadingChanged -> setAssociationLoading(event.isAssociationLoading)
            is ProfileState.AssociationWithGoogleSwitch -> {
                // Turning the switch on starts Google sign-in, whose result comes back through the
                // callbacks registered in onCreate. Turning it off asks for confirmation first.
                if (event.isEnabled) GoogleSignInHelper.startSignIn(this) else showRemoveGoogleDialog()
            }
            is ProfileState.NavigateToMembership -> coordinator.navigateToCode(findNavController(), event.code)
            is ProfileState.NavigateToPasswordChange -> coordinator.navigateToProfile(findNavController(), event.profileType)
            // Dismissed is matched as a single object, not by type, and leads to logout
            // navigation.
            ProfileState.Dismissed -> coordinator.navigateToLogout(findNavController())
            is ProfileState.NoAlteRia -> coordinator.launchAlteRia(alteRiaLauncher, requireContext())
        }
    }

    private fun showProfile(profile: UserProfile, type: ProfileType) {
        infoBinding.editProfileForm.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        bindProfileType(type)
        // Set before the change listener is attached below, so on the first bind this programmatic
        // check sends no AssociationWithGoogleSwitch action.
        infoBinding.googleAssociationSwitch.isChecked = type.isGoogleAssociated

        infoBinding.googleAssociationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAction(ProfileAction.AssociationWithGoogleSwitch(isChecked))
        }

        bindUserInfo(profile)

        // Row listeners are attached again on each ScreenConfigured state; each call replaces the
        // previous listener rather than adding another one.
        infoBinding.thirdRow.setOnClickListener {
            viewModel.onAction(ProfileAction.OpenPasswordChange)
        }

        infoBinding.iconContainer.setOnClickListener {
            viewModel.onAction(ProfileAction.BackPressed)
        }

        infoBinding.detailCard.setOnClickListener {
            viewModel.onAction(ProfileAction.OpenMembership)
        }

        infoBinding.fourthRow.setOnClickListener {
            // Deletion needs a logged-in user. The navigator either opens the dialog straight away
            // or opens the login screen, and a later login result comes back through
            // authenticationLauncher.
            accountDeletionNavigator.navigateAfterLoginCheck(
                openAccountDeletionScreen = deleteAccountAction,
                openLoginScreen = {
                    authenticationLauncher.launch(
                        AuthenticationActivity.createIntent(requireContext())
                    )
                }
            )
        }
    }

    private fun bindProfileType(type: ProfileType) {
        // A Google-only profile gets its own label for the third row, which opens the password
        // change. Every other type gets the generic profile label.
        if (type is ProfileType.OnlyGoogleAssociation) {
            infoBinding.googleAssociationSwitch.isChecked = type.isGoogleAssociated
            infoBinding.thirdRowText.text = getString(R.string.google_only_profile_label)
        } else {
            infoBinding.thirdRowText.text = getString(R.string.profile_label)
        }
    }

    private fun bindUserInfo(profile: UserProfile) {
        infoBinding.secondLabel.text = profile.userId
        infoBinding.actionText.text = profile.fullName
        infoBinding.statusText.text = profile.email
        // The birth date row is hidden when the date is null, but its text is still set from
        // getBirthDateFormatted.
        infoBinding.birthDateLinLayout.visibility = if (profile.birthDate != null) View.VISIBLE else View.GONE
        infoBinding.secondRowText.text = profile.getBirthDateFormatted()
        // The ID text and the badge are mutually exclusive. With a code present, the ID line shows
        // the formatted code and the badge is hidden. With a null alteRia or a null code, only the
        // badge shows.
        infoBinding.alteRiaIdTextView.visibility = if (profile.alteRia?.code != null) View.VISIBLE else View.GONE
        infoBinding.alteRiaIdTextView.text = getString(R.string.home_club_id, profile.alteRia?.code)
        infoBinding.alteRiaBadgeTextView.visibility = if (profile.alteRia?.code == null) View.VISIBLE else View.GONE
        infoBinding.alteRiaBadgeTextView.text = getString(R.string.home_club_badge)
    }

    private fun showError() {
        infoBinding.editProfileForm.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The retry button sends InitPage again, which leads back to either ScreenConfigured or
        // Error.
        binding.errorView.apply {
            setTitle(R.string.profile_error_title)
            setDescription(R.string.profile_error_description)
            setButtonAction { viewModel.onAction(ProfileAction.InitPage) }
        }
    }

    private fun setAssociationLoading(isLoading: Boolean) {
        binding.errorView.visibility = View.GONE
        // The switch and its spinner swap places, so the user cannot toggle again while an
        // association request is running.
        infoBinding.googleAssociationSwitch.visibility = if (!isLoading) View.VISIBLE else View.GONE
        infoBinding.googleAssociationProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showAssociationError() {
        // Inverts the switch so it shows the state it had before the user's toggle, which did not
        // take effect. The message explains that one sign-in method must remain.
        infoBinding.googleAssociationSwitch.isChecked = !infoBinding.googleAssociationSwitch.isChecked
        infoBinding.googleAssociationProgressBar.visibility = View.GONE
        infoBinding.googleAssociationSwitch.visibility = View.VISIBLE

        showMessage(
            overlayType = OverlayView.OverlayType.ERROR,
            title = getString(R.string.one_auth_method_title),
            message = getString(R.string.one_auth_method_disclaimer)
        )
    }

    private fun showAssociationSuccess(isAssociation: Boolean) {
        infoBinding.googleAssociationProgressBar.visibility = View.GONE
        infoBinding.googleAssociationSwitch.visibility = View.VISIBLE
        // Both messages take the localized Google name as their format argument; only the template
        // differs by direction.
        val message = if (isAssociation) {
            getString(R.string.google_associated_message, getString(R.string.google))
        } else {
            getString(R.string.google_dissociated_message, getString(R.string.google))
        }

        showMessage(
            overlayType = OverlayView.OverlayType.SUCCESS,
            title = getString(R.string.generic_success),
            message = message
        )
    }

    private fun showMessage(
        overlayType: OverlayView.OverlayType,
        title: String,
        message: String
    ) {
        requireActivity().showMessageDialog(overlayType, title, message)
    }

    private fun showRemoveGoogleDialog() {
        val dialogMessage = getString(R.string.remove_google_message, getString(R.string.google))
        // The dialog cannot be cancelled, so the user must pick a button. Confirming sends the
        // dissociation with no token. Cancelling puts the switch back to checked, because it was
        // turned off before this dialog opened.
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setCancelable(false)
            .setTitle(getString(R.string.remove_google_title))
            .setMessage(dialogMessage)
            .setPositiveButton(R.string.remove_google_title) { _, _ ->
                viewModel.onAction(ProfileAction.AssociationWithGoogle(false))
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                infoBinding.googleAssociationSwitch.isChecked = true
                dialogInterface.dismiss()
            }
            .create()
        dialog.dismissOnDestroy(lifecycle).show()
    }
}
