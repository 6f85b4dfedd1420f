/*
 * Drives a login screen from a view model: the fragment binds the form layout, sends LoginAction
 * values to LoginViewModel and reacts to the LoginState and LoginEvent streams it observes. The
 * form stays disabled until validation rules arrive. At that point per-field validation, the
 * submit listener and the visible form are installed. Connection failures swap the form for an
 * error view whose button retries. Navigation to the start screen, the password reminder and the
 * authentication flow goes through the injected AccountNavigator, and the binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.dalvitro.account.ui.screen.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.util.getSerializableCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import javax.inject.Inject
import app.ui.recycler.clickableSubstring
import app.ui.recycler.dismissOnDestroy
import validation.isInputEmpty
import validation.validateInputs
import ni.LayoutIds
import app.ui.binding2.LoginFormBinding
import app.ui.base.BaseActivity2
import app.ui.base.BaseFragment
import ui.AccountNavigator
import app.resources4.ColorIds
import app.resources4.ColorResources
import app.resources4.StyleIds
import androidx.navigation.fragment.NavHostFragment

class LoginFragment : BaseFragment(LayoutIds.login) {

    companion object

    @Inject
    lateinit var coordinator: AccountNavigator

    /**
     * Created lazily on first access, which happens in onViewCreated or onResume.
     */
    private val viewModel: LoginViewModel by viewModels { factory }
    private var binding: LoginFormBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views past its view lifecycle; any later requireBinding
        // call throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        (activity as? BaseActivity2)?.setHeaderText(StyleIds.resLowerV2)
        // Sent on every resume, so coming back from another screen dispatches it again.
        viewModel.dispatch(LoginAction.TrackScreenVisitSource(customScreen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LoginFormBinding.bind(view)

        // The ConnectionError retry dispatches this same action, so a failed start can be
        // repeated.
        viewModel.dispatch(LoginAction.InitPage(authenticationType))
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once
        // onDestroyView has nulled the binding.
        viewModel.state.observe(viewLifecycleOwner, ::handleViewEvent)
        viewModel.events.observe(viewLifecycleOwner, ::handleViewState)

        setupViews()
    }

    private fun handleViewEvent(event: LoginState) {
        when (event) {
            is LoginState.LoginSuccess -> startAuthentication()
            is LoginState.LoginError -> showAlertDialog()
            is LoginState.Loading -> {
                // No button value is passed, so the default keeps the button's current enabled
                // state. For example, with isLoading true the fields turn off and the button stays
                // as it was, showing progress.
                setFormEnabled(isFormEnabled = !event.isLoading)
                requireBinding().progressButton.setLoading(event.isLoading)
            }
            is LoginState.Reset -> coordinator.navigateToStart(NavHostFragment.findNavController(this))
            is LoginState.NavigateToPasswordReminderScreen -> {
                Bundle().apply {
                    // The email comes from the action that asked for the reminder screen. The
                    // third-party button sends an empty string here.
                    putString("EXTRA_EMAIL_ADDRESS", event.email)
                }.run {
                    coordinator.navigateWithBundle(NavHostFragment.findNavController(this@LoginFragment), this)
                }
            }
        }
    }

    private fun handleViewState(state: LoginEvent) {
        when (state) {
            is LoginEvent.ValidationRulesLoaded -> setupForm(state.rules)
            is LoginEvent.ConnectionError -> showErrorView {
                // Retrying a failed load reloads the whole page.
                viewModel.dispatch(LoginAction.InitPage(authenticationType))
            }
            is LoginEvent.NoInternetConnection -> showErrorView {
                // Retrying after no connection resubmits whatever the fields hold now.
                submitLogin()
            }
        }
    }

    private fun setupForm(rules: ValidationRules): LoginFormBinding {
        return requireBinding().apply {
            emailLayout.tag = ValidationRulesType.EMAIL.toString()
            passwordLayout.tag = ValidationRulesType.PASSWORD.toString()
            addValidation(emailLayout, rules.emailRules)
            addValidation(passwordLayout, rules.passwordRules)

            // The submit listener is attached only once rules exist, so submitting can't happen
            // before validation is in place.
            progressButton.setOnClickListener { submitLogin() }

            // Fields open up but the button stays off until onTextChanged finds both fields
            // non-empty.
            setFormEnabled(isFormEnabled = true, isSubmitButtonEnabled = false)
            showLoginForm()
        }
    }

    private fun showErrorView(buttonAction: View.OnClickListener): LoginFormBinding {
        return requireBinding().apply {
            errorView.setTitle(StyleIds.resR0)
            errorView.setDescription(StyleIds.resN0)
            errorView.setErrorBackground(ColorResources.T)
            errorView.setButtonAction(buttonAction)
            errorView.visibility = View.VISIBLE
            // The error view and the form container are shown one at a time; showLoginForm
            // reverses this.
            container.visibility = View.GONE
        }
    }

    private fun setupViews(): LoginFormBinding {
        return requireBinding().apply {
            // Everything stays disabled until ValidationRulesLoaded arrives.
            setFormEnabled(isFormEnabled = false, isSubmitButtonEnabled = false)

            titleText.text = SpannableString(getString(StyleIds.resLowerL2)).apply {
                // Only the part of the title matching the second string becomes clickable.
                // LinkMovementMethod is needed for that click to register.
                clickableSubstring(requireContext(), getString(StyleIds.resLowerM2)) {
                    viewModel.dispatch(LoginAction.Dismiss)
                }
            }
            titleText.movementMethod = LinkMovementMethod.getInstance()
            subtitleText.setOnClickListener {
                viewModel.dispatch(
                    LoginAction.GoToPasswordReminderScreen(emailLayout.editText?.text.toString())
                )
            }

            // Only ThirdParty types get the third-party layout; Normal keeps the plain form.
            authenticationType
                .takeIf { it is AuthenticationType.ThirdParty }
                ?.let { showThirdPartyLogin(thirdPartyAuthenticationType = it as AuthenticationType.ThirdParty) }
        }
    }

    private fun submitLogin() {
        // Leading and trailing characters up to and including space are stripped, and a missing
        // edit text gives "". The password is not trimmed, so its spaces count.
        val emailAddress = requireBinding().emailLayout.editText?.text?.toString()?.trim { it <= ' ' }.orEmpty()
        val password = requireBinding().passwordLayout.editText?.text.toString()
        viewModel.dispatch(LoginAction.SubmitLoginForm(emailAddress, password))
    }

    private fun showLoginForm(): LoginFormBinding {
        return requireBinding().apply {
            container.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    private fun startAuthentication() {
        // Makes the form, not the error view, the visible state before the flow opens with this
        // screen's own authentication type.
        showLoginForm()
        coordinator.openAuthenticationFlow(requireActivity(), authenticationType)
    }

    private fun addValidation(
        textInputLayout: TextInputLayout?,
        validationRules: List<ValidationRule>
    ) {
        textInputLayout?.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each change validates only this field against its own rules. The submit state is
            // then recomputed over both fields; for example, email filled and password empty
            // leaves the button disabled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (listOf(textInputLayout)).validateInputs(validationRules
                )

                requireBinding().progressButton.isEnabled =
                    listOf(requireBinding().emailLayout, requireBinding().passwordLayout)
                        .all { !it.isInputEmpty() }
            }
        })
    }

    private fun setFormEnabled(
        isFormEnabled: Boolean,
        isSubmitButtonEnabled: Boolean? = requireBinding().progressButton.isEnabled
    ): LoginFormBinding {
        return requireBinding().apply {
            emailLayout.isEnabled = isFormEnabled
            passwordLayout.isEnabled = isFormEnabled
            progressButton.isEnabled = isSubmitButtonEnabled ?: false
        }
    }

    private fun showThirdPartyLogin(
        thirdPartyAuthenticationType: AuthenticationType.ThirdParty
    ): LoginFormBinding {
        return requireBinding().apply {
            // The email is prefilled only when the third-party account does not use a different
            // email.
            if (!thirdPartyAuthenticationType.isDifferentEmail) {
                emailLayout.editText?.setText(thirdPartyAuthenticationType.email)
            }

            footerText.visibility = View.VISIBLE
            progressButton.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            titleText.visibility = View.GONE

            if (!thirdPartyAuthenticationType.isHome24Association) {
                // Here the email and password inputs are replaced by a single button that opens
                // the password reminder without an email.
                submitButton.visibility = View.VISIBLE
                progressButton.visibility = View.GONE
                emailLayout.visibility = View.GONE
                passwordLayout.visibility = View.GONE
                subtitleText.visibility = View.GONE

                submitButton.setOnClickListener {
                    viewModel.dispatch(LoginAction.GoToPasswordReminderScreen(""))
                }
            }
        }
    }

    private fun showAlertDialog() {
        MaterialAlertDialogBuilder(requireContext(), ColorIds.colorF)
            .setTitle(getString(StyleIds.resLowerZ))
            .setMessage(getString(StyleIds.resLowerY))
            .setPositiveButton(getString(StyleIds.resLowerI1)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .dismissOnDestroy(viewLifecycleOwner.lifecycle).show()
    }

    private val authenticationType: AuthenticationType
        get() = arguments
            ?.getSerializableCompat(
                "authenticationTypeExtra",
                AuthenticationType::class.java
            )
            ?: AuthenticationType.Normal()

    /**
     * Throws when called before onViewCreated or after onDestroyView.
     */
    private fun requireBinding(): LoginFormBinding = binding!!
}
