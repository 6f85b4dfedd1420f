/*
 * Drives the screen where the user picks how to authenticate. In onCreate it registers a Google
 * sign-in callback that turns a successful result into a LoginWithThirdParty action for the view
 * model. Once the view exists, it binds the layout, observes the view model's state to toggle a
 * loading indicator and observes its events to navigate through the coordinator or show an error
 * dialog. Button clicks either navigate directly with the normal authentication type or start
 * Google sign-in, whose result comes back through the callback from onCreate. The binding is valid
 * only from onViewCreated until onDestroyView.
 */
package com.dalvitro.account.ui.screen.choice

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.auth.google.GoogleSignInHelper
import app.ui.base.BaseActivity2
import app.ui.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import app.ui.binding2.ScrollStatusBinding
import app.ui.recycler.dismissOnDestroy
import androidx.navigation.fragment.findNavController as findNavigationController
import resources.R
import ui.AccountNavigator
import app.tracking.utm.readUtmLinkParams
import account.R as AccountR

class AuthenticationChoiceFragment :
    BaseFragment(AccountR.layout.scroll_status) {

    /**
     * Must be assigned before any click or event is handled, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coordinator: AccountNavigator

    private var _binding: ScrollStatusBinding? = null
    /**
     * Non-null asserted, so any access before onViewCreated or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<AuthenticationChoiceViewModel> {
        factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the success callback does anything; the view model replies through the state and
        // events LiveData observed in onViewCreated.
        GoogleSignInHelper.registerSignIn(
            fragment = this,
            onError = {
            },
            onSuccess = { authenticationType ->
                viewModel.dispatch(
                    AuthenticationChoiceAction.LoginWithThirdParty(
                        authenticationType,
                    ),
                )
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view while the
        // fragment itself stays alive, for example on the back stack.
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume so the header is restored when returning to this screen; hosts
        // other than BaseActivity2 are left unchanged.
        super.onResume()
        (activity as? BaseActivity2)?.setHeaderText(
            R.string.authentication_choice_title,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScrollStatusBinding.bind(view)

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // handlers never reach the binding after it is cleared.
        viewModel.state.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }

        setupViews()
    }

    private fun handleViewEvent(event: AuthenticationChoiceEvent) {
        when (event) {
            is AuthenticationChoiceEvent.NavigateToRegisterScreen -> {
                // UTM link parameters from this fragment's arguments are passed on to
                // registration, just as the confirm button does.
                val utmParams = arguments.readUtmLinkParams()
                coordinator.navigateToAuthenticationWithUtm(
                    navController = findNavigationController(),
                    authenticationType = event.authenticationType,
                    linkParams = utmParams,
                )
            }
            is AuthenticationChoiceEvent.NavigateToLoginScreen -> {
                coordinator.navigateToSignIn(
                    navController = findNavigationController(),
                    authenticationType = event.authenticationType,
                )
            }
            is AuthenticationChoiceEvent.ShowRequestError -> {
                showErrorDialog(getString(R.string.error_server_unreachable))
            }
            is AuthenticationChoiceEvent.ShowAuthenticationHelp -> {
                coordinator.openAuthenticationFlow(requireActivity())
            }
        }
    }

    private fun handleViewState(viewState: AuthenticationChoiceState) {
        when(viewState) {
            is AuthenticationChoiceState.ThirdPartyLoginLoading -> {
                // For example, isLoading = true disables the content layout, which blocks starting
                // another sign-in, and shows the progress bar; false reverses both.
                binding.contentLayout.isEnabled = viewState.isLoading.not()
                binding.progressBar.visibility = if (viewState.isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> Unit
        }
    }

    private fun setupViews() {
        // The cancel button opens sign-in and the confirm button opens registration, both with the
        // normal authentication type.
        binding.cancelButton.setOnClickListener(onLoginClicked())
        binding.confirmButton.setOnClickListener(onEmailAuthenticationClicked())
        binding.contentLayout.setOnClickListener(onHelpClicked())
        // The message string is formatted with the app name as its argument.
        binding.messageText.text = getString(
            R.string.authentication_choice_message,
            getString(R.string.app_name),
        )
    }

    private fun onHelpClicked(): View.OnClickListener = View.OnClickListener {
        // Launches Google sign-in; the outcome arrives through the callback registered in
        // onCreate, not here.
        GoogleSignInHelper.startSignIn(this)
    }

    private fun onLoginClicked(): View.OnClickListener = View.OnClickListener {
        coordinator.navigateToSignIn(findNavigationController(), AuthenticationType.Normal())
    }

    private fun onEmailAuthenticationClicked(): View.OnClickListener = View.OnClickListener {
        val utmParams = arguments.readUtmLinkParams()
        coordinator.navigateToAuthenticationWithUtm(
            navController = findNavigationController(),
            authenticationType = AuthenticationType.Normal(),
            linkParams = utmParams,
        )
    }

    private fun showErrorDialog(message: String?) {
        // The text falls back twice: a null or empty message becomes the request-failed string,
        // and if that string is still empty the dialog shows server-unreachable.
        val defaultMessage = if (message.isNullOrEmpty()) {
            requireContext().getString(R.string.error_request_failed)
        } else {
            message
        }
        // The dialog is given to dismissOnDestroy with the view lifecycle before it is shown.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme,
        )
            .setTitle(getString(R.string.error_title))
            .setMessage(if (TextUtils.isEmpty(defaultMessage)) getString(R.string.error_server_unreachable) else defaultMessage)
            .setPositiveButton(requireContext().getString(R.string.button_ok)) { di, i -> dismissDialog(
                di,
                i,
            ) }
            .create()
            .dismissOnDestroy(this.viewLifecycleOwner.lifecycle)
            .show()
    }

    /**
     * The button index is ignored; any click just closes the dialog.
     */
    private fun dismissDialog(
        di: DialogInterface,
        i: Int,
    ) {
        di.dismiss()
    }
}
