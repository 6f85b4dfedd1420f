/*
 * Drives the account registration screen: it binds a form layout, asks the view model for
 * validation rules through InitPage, and renders the resulting states and one-off effects. Until
 * the rules arrive, the form and the submit button stay disabled. Once the rules load, each field
 * gets a text watcher that validates it and recomputes whether submitting is allowed. Submitting
 * reads the fields into NewUserParams and dispatches SubmitRegisterForm. The view model answers
 * with effects that show errors, open dialogs or hand navigation to the injected AccountNavigator.
 * The authentication type read from the fragment arguments decides whether the password field or
 * the third-party prefill is used.
 */
package com.dalvitro.account.ui.screen.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.gender.selectedGender
import app.gender.addClickListeners
import app.resources4.ColorIds
import app.resources4.ColorResources
import app.resources4.StyleIds
import app.tracking.utm.readUtmLinkParams
import app.ui.base.BaseActivity2
import app.ui.base.BaseFragment
import app.ui.binding2.CheckoutFormBinding
import app.ui.recycler.dismissOnDestroy
import app.ui.recycler.clickableSubstring
import app.util.getSerializableCompat
import app.config4.LegalPage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.alteria.setPrivacyAndTermsText
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.tracking.entity.UtmLinkParams
import javax.inject.Inject
import tracking.AlteRiaOptInTrackingParams
import tracking.OptInSource
import validation.isInputEmpty
import validation.validateInputs
import accountresources.DestinationIds
import accountresources.LayoutIds
import ui.AccountNavigator

/**
 * The binding is only usable between onViewCreated and onDestroyView, and every handler below
 * reads it, so they all assume that window.
 */
class RegisterFragment : BaseFragment(LayoutIds.fragmentRegister) {

    /**
     * Every navigation this screen starts goes through it: the authentication flow, the opt-in
     * flow, legal pages and third-party login.
     */
    @Inject
    lateinit var coordinator: AccountNavigator

    private var _binding: CheckoutFormBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field, so no callback may touch
     * the views once they are destroyed.
     */
    private val binding get() = _binding!!

    /**
     * All user actions reach it through dispatch, and it reports back through getState for screen
     * states and getEvents for one-off effects.
     */
    private val viewModel: RegisterViewModel2 by viewModels { factory }


    /**
     * Filled by showFormState from the first regex email rule and put on the email input when the
     * view model reports InvalidEmailException; if the rules hold no regex pattern it keeps
     * whatever value it already had.
     */
    private var regexErrorMessage = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy; any binding access
        // after this point throws.
        _binding = null
    }

    /**
     * The button default is evaluated at each call, so leaving it out keeps the button as it is:
     * LoadingStatusChanged with isLoading true disables every input but leaves the button's
     * enabled state untouched. Passing null disables the button.
     */
    private fun setFormEnabled(
        isFormEnabled: Boolean,
        isSubmitButtonEnabled: Boolean? = binding.progressButton.isEnabled
    ) = with(binding) {
        optionsInclude.toggleGroup.isEnabled = isFormEnabled
        optionsInclude.buttonTwo.isEnabled = isFormEnabled
        optionsInclude.buttonThree.isEnabled = isFormEnabled
        layout1.isEnabled = isFormEnabled
        layout2.isEnabled = isFormEnabled
        fieldInclude.textLayout.isEnabled = isFormEnabled
        layout3.isEnabled = isFormEnabled
        termsCheckBox.isEnabled = isFormEnabled
        rememberCheckBox.isEnabled = isFormEnabled
        progressButton.isEnabled = isSubmitButtonEnabled ?: false
    }

    private fun setupAlteRiaSection() {
        // The subtitle links and the image click are wired only when the market flag is on, and
        // the options container is hidden otherwise.
        if (isAlteRiaEnabled) {
            binding.subtitleText.setPrivacyAndTermsText(requireActivity(), coordinator, StyleIds.alteRiaRegistrationInfo)
            binding.imageView.setOnClickListener { coordinator.openOptInFlow(requireActivity()) }
        }
        binding.optionsContainer.visibility = if (isAlteRiaEnabled) View.VISIBLE else View.GONE
    }

    private fun setupPrivacyLink(privacyPage: LegalPage) {
        // Builds the newsletter confirmation text with its link part clickable; a tap asks the
        // view model to open the privacy page under the screen name privacy.
        val privacyString = SpannableString(getString(StyleIds.newsletterConfirmation))
        privacyString.clickableSubstring(requireContext(),
            getString(StyleIds.newsletterConfirmationLink)
        ) {
            viewModel.dispatch(RegisterAction.GoToLegalPageScreen(privacyPage, "privacy"))
        }
        binding.text4.text = privacyString
        // LinkMovementMethod is what makes the clickable spans react to taps; without it the text
        // renders but ignores clicks.
        binding.text4.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showFormState(viewState: RegisterState.ValidationRulesLoaded) {
        // Inputs are enabled but the button stays off; it only turns on once a text watcher finds
        // every required field filled.
        setFormEnabled(isFormEnabled = true, false)
        val validationRules = viewState.rules

        // Each layout is tagged with the name of its rule type before validation is attached to
        // it.
        binding.layout1.tag = ValidationRulesType.FIRSTNAME.toString()
        binding.layout2.tag = ValidationRulesType.LASTNAME.toString()
        binding.fieldInclude.textLayout.tag = ValidationRulesType.EMAIL.toString()
        binding.layout3.tag = ValidationRulesType.PASSWORD.toString()

        // Watchers are attached before prefillThirdPartyData runs below, so its setText calls
        // already trigger validation and the button check.
        addValidation(binding.layout1, validationRules.firstNameRules)
        addValidation(binding.layout2, validationRules.lastNameRules)
        addValidation(binding.fieldInclude.textLayout, validationRules.emailRules)

        // Remembers the first regex rule's message to show it on email errors from the server
        for (regex in validationRules.emailRules) {
            if (regex is ValidationRule.RegexPattern) {
                regexErrorMessage = regex.errorMessage
                break
            }
        }

        addValidation(binding.layout3, validationRules.passwordRules)
        // The minimum length 6 is only formatted into the helper text; the enforced password rules
        // come from passwordRules.
        val passwordHelpTextMsg = resources.getString(StyleIds.passwordMinLength, 6)
        binding.layout3.helperText = passwordHelpTextMsg

        binding.optionsInclude.toggleGroup.check(DestinationIds.genderDefault)

        setupLegalLinks(viewState.termsLegalPage, viewState.privacyLegalPage)

        // Only a third-party type carries a name, last name and email to prefill; for any other
        // type the fields stay as typed.
        val authType = viewState.authenticationType
        if (authType is AuthenticationType.ThirdParty) {
            prefillThirdPartyData(authType)
        }
        showForm()
    }

    /**
     * termsCatch1 gets two links, terms under the screen name termsofuse and privacy, while
     * termsCatch2 gets only the privacy link; each tap dispatches to the view model, which answers
     * with NavigateToLegalPageScreen.
     */
    private fun setupLegalLinks(termsPage: LegalPage, privacyPage: LegalPage) {
        val termsCatch1 = SpannableString(getString(StyleIds.registrationConfirmationTerms))
        val termsCatch2 = SpannableString(getString(StyleIds.registrationConfirmationPrivacy))
        val termsText = getString(StyleIds.confirmationTermsAndConditions)
        val privacyText = getString(StyleIds.confirmationPrivacyStatement)

        termsCatch1.clickableSubstring(requireContext(), termsText) {
            viewModel.dispatch(RegisterAction.GoToLegalPageScreen(termsPage, "termsofuse"))
        }
        termsCatch1.clickableSubstring(requireContext(), privacyText) {
            viewModel.dispatch(RegisterAction.GoToLegalPageScreen(privacyPage, "privacy"))
        }
        termsCatch2.clickableSubstring(requireContext(), privacyText) {
            viewModel.dispatch(RegisterAction.GoToLegalPageScreen(privacyPage, "privacy"))
        }

        binding.text2.text = termsCatch1
        binding.text2.movementMethod = LinkMovementMethod.getInstance()
        binding.text3.text = termsCatch2
        binding.text3.movementMethod = LinkMovementMethod.getInstance()

        setupPrivacyLink(privacyPage)
    }

    private fun setupViews() {
        // Everything starts disabled until the validation rules state arrives.
        setFormEnabled(false, false)
        binding.progressButton.setOnClickListener { submitForm() }
        val signInCatch = SpannableString(getString(StyleIds.alreadyHaveAccount))
        signInCatch.clickableSubstring(requireContext(),
            getString(StyleIds.alreadyHaveAccountLink)
        ) {
            // Passes false here, whereas the third-party login hint in prefillThirdPartyData
            // passes true.
            viewModel.dispatch(RegisterAction.GoToLoginScreen(false))
        }
        binding.text1.text = signInCatch
        binding.text1.movementMethod = LinkMovementMethod.getInstance()
        // A tap anywhere on row2 toggles the terms checkbox, not just a tap on the box itself.
        binding.row2.setOnClickListener {
            binding.termsCheckBox.toggle()
        }
        binding.optionsInclude.addClickListeners()
        showForm()
        // A null authentication type falls into the non-third-party branches: the password layout
        // is shown and row3 is hidden, the same as for a Normal login.
        binding.layout3.visibility =
            if (authenticationType is AuthenticationType.ThirdParty) View.GONE
            else View.VISIBLE
        binding.row3.visibility =
            if (authenticationType is AuthenticationType.ThirdParty) View.VISIBLE
            else View.GONE

        setupAlteRiaSection()
    }


    /**
     * Shown when registration succeeded but the opt-in failed. It cannot be cancelled or dismissed
     * by an outside touch. Both buttons continue into the authentication flow, and the negative
     * one also launches AlteRiaActivity with the UTM parameters.
     */
    private fun showAlteRiaDialog(utmLinkParams: UtmLinkParams) {
        val message = requireActivity().getString(StyleIds.alteRiaRegisterErrorMessage)
        val positiveText = requireActivity().getString(StyleIds.genericPositiveOk)
        val negativeText = requireActivity().getString(StyleIds.alteRiaRegisterCta)
        MaterialAlertDialogBuilder(requireActivity(), ColorIds.alertDialogTheme)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ ->
                coordinator.openAuthenticationFlow(
                    requireActivity(),
                    authenticationType,
                    true
                )
            }
            .setNegativeButton(negativeText) { _, _ ->
                coordinator.openAuthenticationFlow(
                    requireActivity(),
                    authenticationType,
                    true
                )
                AlteRiaActivity.createIntent(requireActivity(), utmLinkParams).apply {
                    // SINGLE_TOP reuses an AlteRiaActivity already at the top of the task instead
                    // of stacking a second instance.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.let {
                    requireActivity().startActivity(it)
                }
            }
            .setCancelable(false)
            .create()
            .let {
                // Hands the dialog and the view lifecycle to dismissOnDestroy, whose result is
                // then configured and shown.
                it.dismissOnDestroy(viewLifecycleOwner.lifecycle)
            }
            .apply { setCanceledOnTouchOutside(false) }
            .show()
    }

    private fun prefillThirdPartyData(thirdParty: AuthenticationType.ThirdParty) {
        // A layout with a null editText is skipped silently; each setText also fires the watchers
        // added in showFormState.
        binding.layout1.editText?.setText(thirdParty.name)
        binding.layout2.editText?.setText(thirdParty.lastname)
        binding.fieldInclude.textLayout.editText?.setText(thirdParty.email)
        binding.text5.text = getString(StyleIds.thirdPartyRegistrationTitle, getString(StyleIds.appName))
        binding.titleText.apply {
            visibility = View.VISIBLE
            val clickablePart = getString(StyleIds.registrationLoginHintLink)
            val signIn = SpannableString(getString(StyleIds.registrationLoginHint))
            // The returned span becomes the title text, and a tap dispatches GoToLoginScreen with
            // true.
            text = signIn.clickableSubstring(requireContext(), clickablePart) {
                viewModel.dispatch(RegisterAction.GoToLoginScreen(true))
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Re-read from the arguments on every access; it is null when there are no arguments or the
     * key is absent.
     */
    private val authenticationType: AuthenticationType?
        get() = arguments?.getSerializableCompat(
            "authenticationTypeExtra",
            AuthenticationType::class.java
        )

    /**
     * A null market counts as disabled.
     */
    private val isAlteRiaEnabled: Boolean
        get() = buildContext.market?.alteRiaEnabled == true

    /**
     * Replaces the form container row1 with the error view; showForm reverses both visibilities.
     */
    private fun showErrorState(retryAction: View.OnClickListener) {
        with(binding.errorView) {
            setTitle(StyleIds.errorTitle)
            setDescription(StyleIds.serverUnreachable)
            setErrorBackground(ColorResources.errorBackground)
            setButtonAction(retryAction)
            visibility = View.VISIBLE
        }
        binding.row1.visibility = View.GONE
    }

    private fun handleViewEvent(viewEvent: RegisterEffect) {
        when (viewEvent) {
            is RegisterEffect.ShowDialogError -> {
                showRegisterError(viewEvent.throwable.message)
            }

            is RegisterEffect.Idle -> {
                // Idle reopens the authentication flow with the current authentication type.
                coordinator.openAuthenticationFlow(requireActivity(), authenticationType, true)
            }

            is RegisterEffect.OnRegisteredWithFailedHcOptIn -> {
                showAlteRiaDialog(viewEvent.linkParams)
            }

            is RegisterEffect.InvalidEmailException -> {
                // Shows the stored regex message from the rules rather than any text carried by
                // the effect.
                binding.fieldInclude.textInput.error = regexErrorMessage
            }

            is RegisterEffect.NavigateToLoginScreen ->
                coordinator.navigateToThirdPartyAuthentication(
                    navController = findNavController(),
                    authenticationType = viewEvent.authenticationType
                )

            is RegisterEffect.NavigateToLegalPageScreen -> {
                coordinator.openLegalPage(
                    requireActivity(),
                    viewEvent.legalPage,
                    viewEvent.screenName
                )
            }

            is RegisterEffect.LoadingStatusChanged -> {
                // Inputs are disabled while loading and re-enabled afterwards; the button keeps
                // its enabled state and only its loading indicator changes.
                setFormEnabled(isFormEnabled = !viewEvent.isLoading)
                binding.progressButton.setLoading(viewEvent.isLoading)
            }
        }
    }

    /**
     * Empty shows the error view, whose retry button repeats InitPage; Loading resubmits the form
     * from the current field values.
     */
    private fun handleViewState(viewState: RegisterState) {
        when (viewState) {
            is RegisterState.ValidationRulesLoaded -> showFormState(viewState)
            is RegisterState.Empty -> showErrorState {
                viewModel.dispatch(RegisterAction.InitPage(authenticationType))
            }

            is RegisterState.Loading -> submitForm()
        }
    }

    private fun showForm() {
        binding.row1.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun submitForm() {
        showForm()
        // Missing edit texts or texts become empty strings, so registerUser always receives
        // non-null values.
        val email = binding.fieldInclude.textLayout.editText?.text?.toString().orEmpty()
        val password = binding.layout3.editText?.text?.toString().orEmpty()
        val firstName = binding.layout1.editText?.text?.toString().orEmpty()
        val lastName = binding.layout2.editText?.text?.toString().orEmpty()

        registerUser(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName
        )
    }

    // The submit button is enabled only while none of the required inputs is empty
    private fun updateSubmitButtonState() {
        val textViews = mutableListOf(
            binding.layout1,
            binding.layout2,
            binding.fieldInclude.textLayout
        )
        // The password is required only for Normal authentication. Example: with first name, last
        // name and email filled and the password empty, the button is enabled for third-party or
        // null types but disabled for Normal.
        if (authenticationType is AuthenticationType.Normal) {
            textViews += binding.layout3
        }
        // True only when none of the listed fields is empty.
        val isEmpty = textViews.none { it.isInputEmpty() }
        binding.progressButton.isEnabled = isEmpty
    }

    private fun registerUser(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ) {
        // Gender comes from the selected toggle's name, the AlteRia opt-in from termsCheckBox and
        // the newsletter flag from rememberCheckBox; referralId is null without an authentication
        // type.
        val newUserParams = NewUserParams(
            email = email,
            password = password,
            gender = binding.optionsInclude.selectedGender.name,
            firstName = firstName,
            lastName = lastName,
            alteRiaOptInChecked = binding.termsCheckBox.isChecked,
            newsletterSubscription = binding.rememberCheckBox.isChecked,
            referralId = authenticationType?.referralId
        )
        showForm()
        // The tracking params pair the register-screen source with the UTM parameters read from
        // the fragment arguments.
        viewModel.dispatch(
            RegisterAction.SubmitRegisterForm(
                newUserParams,
                AlteRiaOptInTrackingParams(
                    OptInSource.REGISTER_SCREEN,
                    arguments.readUtmLinkParams()
                )
            )
        )
    }

    private fun addValidation(
        layout: TextInputLayout?,
        validationRules: List<ValidationRule>
    ) {
        // With a null layout or editText no watcher is added. Otherwise only onTextChanged acts:
        // it validates this single layout against its own rules, then rechecks all required fields
        // for the button.
        layout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                (listOf(layout)).validateInputs(validationRules)
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    private fun showRegisterError(message: String?) {
        // A null or empty throwable message falls back to the request-failed text, and that
        // resolved text is tracked before the dialog shows it.
        val msg: String = if (!message.isNullOrEmpty()) {
            message
        } else {
            requireContext().getString(StyleIds.requestFailed)
        }
        viewModel.dispatch(RegisterAction.OnAuthExceptionTracker(msg))
        MaterialAlertDialogBuilder(requireContext(), ColorIds.alertDialogTheme)
            .setTitle(getString(StyleIds.errorTitle))
            .setMessage(
                if (TextUtils.isEmpty(msg)) {
                    getString(StyleIds.serverUnreachable)
                } else msg
            )
            .setPositiveButton(requireContext().getString(StyleIds.genericPositiveOk)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .let {
                it.dismissOnDestroy(viewLifecycleOwner.lifecycle)
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity2)?.setHeaderText(StyleIds.registerTitle)
        viewModel.dispatch(RegisterAction.OnResumeTracker(customScreen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before InitPage and the observers, because the state handlers,
        // the effect handlers and setupViews all read it.
        _binding = CheckoutFormBinding.bind(view)
        viewModel.dispatch(RegisterAction.InitPage(authenticationType))
        viewModel.getState().observe(viewLifecycleOwner, ::handleViewState)
        viewModel.getEvents().observe(viewLifecycleOwner, ::handleViewEvent)
        setupViews()
    }

    companion object
}
