/*
 * Shows a profile edit form for email, first name, last name, gender and birthday, sends every
 * edit to the view model as a ProfileAction, and draws whatever screen state and one-off events
 * come back. onCreateView inflates the binding and wires the gender selector and the Compose
 * birthday section. onViewCreated then sends InitPage and observes the results. ScreenConfigured
 * fills the form and attaches validating text watchers, while LoadFailed shows an error view whose
 * retry sends InitPage again. After every edit the save button is re-evaluated from two things:
 * the required inputs are non-empty, and the view model reports unsaved changes.
 */
package com.dalvitro.account.ui.screen.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.account.ui.screen.profile.birthday.EditUserProfileBirthdaySection
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.ui.theme.AppTheme
import app.gender.addClickListeners
import app.gender.selectedGender
import app.gender.selectGender
import resources.R
import app.ui.base.BaseFragment
import app.ui.binding2.ErrorToolbarBinding
import app.ui.recycler.showMessageDialog
import validation.isInputEmpty
import validation.validateInputs
import kotlin.properties.Delegates

internal class EditUserProfileFragment : BaseFragment() {
    /**
     * Scoped to this fragment and built through the factory inherited from BaseFragment.
     */
    private val viewModel: EditUserProfileViewModelBase by viewModels { factory }

    /**
     * Non-null only between onCreateView and onDestroyView, so no view is held after the
     * fragment's view is destroyed.
     */
    private var binding: ErrorToolbarBinding? = null

    /**
     * The observable delegate pushes every assignment to the submit button, so code sets this
     * property instead of touching the button. The initial false does not fire the callback.
     */
    private var saveButtonEnabled: Boolean by Delegates.observable(false) { _, _, enabled ->
        userProfileBinding.submitButton.isEnabled = enabled
    }

    /**
     * Throws NullPointerException if read outside the view's lifetime, for example from a late
     * callback after onDestroyView.
     */
    private val userProfileBinding get() = binding!!.userProfile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ErrorToolbarBinding.inflate(inflater, container, false)
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding?.errorView?.setErrorBackground(R.color.h24_error_background)

        // Only the checked half of a selection change reacts, so switching gender sends one
        // OnGenderChanged rather than one per toggled option.
        userProfileBinding.genderSelectorBinding.addClickListeners { _, isChecked ->
            if (isChecked) {
                viewModel.onAction(ProfileAction.OnGenderChanged(userProfileBinding.genderSelectorBinding.selectedGender))
                saveButtonEnabled = isRequiredFormValidated()
            }
        }

        // Birthday edits and deletion both arrive as OnDateChanged, with null meaning the date was
        // cleared. Both then recompute the save button like the text fields do.
        userProfileBinding.composeView.setContent {
            AppTheme {
                EditUserProfileBirthdaySection(
                    screenState = viewModel.screenState.asFlow().collectAsStateWithLifecycle(viewModel.screenState.value).value,
                    onFormChanged = { params: SubmitBirthdayParams ->
                        viewModel.onAction(ProfileAction.OnDateChanged(params.birthdayDate))
                        saveButtonEnabled = isRequiredFormValidated()
                    },
                    onDeleteBirthdateClick = {
                        viewModel.onAction(ProfileAction.OnDateChanged(null))
                        saveButtonEnabled = isRequiredFormValidated()
                    },
                )
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands an observer its latest value when it becomes active, so a state posted in
        // response to InitPage is not missed.
        viewModel.onAction(ProfileAction.InitPage)

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, before binding
        // becomes null.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun handleViewEvent(event: EditProfileEvent) {
        when (event) {
            is EditProfileEvent.ProfileChanged -> showSuccess(event.updatedEmail)
            is EditProfileEvent.ProfileChangeFailed -> {
                // The error message is resolved to text against the current context before being
                // shown.
                val message = event.errorMessage.resolve(requireContext())
                requireActivity().showMessageDialog(
                    OverlayView.OverlayType.ERROR,
                    getString(R.string.h24_error_title),
                    message,
                )
            }

            is EditProfileEvent.InvalidEmailError -> {
                val message = event.errorMessage.resolve(requireContext())
                // An invalid email is reported twice: inline on the email field and in an error
                // dialog.
                userProfileBinding.emailChange.userEmailInputLayout.error = message
                requireActivity().showMessageDialog(OverlayView.OverlayType.ERROR, getString(R.string.h24_error_title), message)
            }

            is EditProfileEvent.LoadingChanged -> showLoading(event.isSubmitLoading)
        }
    }

    private fun handleViewState(screenState: ScreenState) {
        when (screenState) {
            is ScreenState.ScreenConfigured -> showProfileForm(screenState.rules, screenState.user)

            is ScreenState.LoadFailed -> showErrorState()
        }
    }

    /**
     * Hides both the form and the progress bar, leaving only the error view and its retry action
     * visible.
     */
    private fun showErrorState() {
        userProfileBinding.editProfileForm.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        binding!!.errorView.setTitle(R.string.h24_error_title)
        binding!!.errorView.setDescription(R.string.h24_error_description)
        binding!!.errorView.setButtonAction(::onRetryClick)
    }

    /**
     * Retry repeats exactly the initial load request.
     */
    private fun onRetryClick(view: View) {
        viewModel.onAction(ProfileAction.InitPage)
    }

    private fun showLoading(loading: Boolean) {
        // Toggle progress bar and form, hide error view
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        userProfileBinding.editProfileForm.visibility = if (!loading) View.VISIBLE else View.GONE
        binding!!.errorView.visibility = View.GONE
        // While loading, save is forced off. Once loading ends it is recomputed, so a filled,
        // changed form becomes savable again.
        val isSaveEnabled = if (loading) false else isRequiredFormValidated()
        saveButtonEnabled = isSaveEnabled
        userProfileBinding.submitButton.setLoading(loading)
        userProfileBinding.emailChange.userEmailInputLayout.isEnabled = !loading
    }

    /**
     * Save starts disabled because freshly loaded values match the saved profile. On the first
     * configuration, fields are filled before the watchers are bound, so the fill itself sends no
     * change actions.
     */
    private fun showProfileForm(rules: ValidationRules, user: UserProfile) {
        userProfileBinding.editProfileForm.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
        userProfileBinding.submitButton.setOnClickListener(::onSaveClick)

        // disable save button
        saveButtonEnabled = false

        userProfileBinding.emailChange.userEmailInputLayout.isEnabled = true
        userProfileBinding.emailChange.userEmailInputLayout.tag = ValidationRulesType.EMAIL.toString()
        userProfileBinding.emailChange.userEmail.text = user.email
        // Both phone views are disabled, so that field is shown but cannot be edited.
        userProfileBinding.phoneLayout.isEnabled = false
        userProfileBinding.phoneInput.isEnabled = false

        fillUserFields(user)
        userProfileBinding.genderSelectorBinding.selectGender(user.gender)

        // Each call ties one input layout to its rule type, its rule list and the action that
        // carries the new text.
        bindValidation(
            userProfileBinding.emailChange.userEmailInputLayout,
            ValidationRulesType.EMAIL,
            rules.emailRules,
        ) { ProfileAction.OnEmailChanged(it) }

        bindValidation(
            userProfileBinding.userNameInputLayout,
            ValidationRulesType.FIRSTNAME,
            rules.firstNameRules,
        ) { ProfileAction.OnNameChanged(it) }

        bindValidation(
            userProfileBinding.userLastNameInputLayout,
            ValidationRulesType.LASTNAME,
            rules.lastNameRules,
        ) { ProfileAction.OnLastNameChanged(it) }
    }

    private fun bindValidation(
        layout: TextInputLayout,
        type: ValidationRulesType,
        rules: List<ValidationRule>,
        mapper: (String) -> ProfileAction,
    ) {
        // The layout carries its rule type's name as its tag.
        layout.tag = type.toString()
        layout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Runs on every keystroke. It validates only this layout against its own rules,
                // sends the new text to the view model, and re-evaluates the save button.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    (listOf(layout)).validateInputs(rules)
                    viewModel.onAction(mapper(p0.toString()))
                    saveButtonEnabled = isRequiredFormValidated()
                }

                override fun afterTextChanged(p0: Editable?) {}
            },
        )
    }

    /**
     * Saving only sends SubmitProfile. Progress and outcome come back through LoadingChanged,
     * ProfileChanged and the failure events.
     */
    private fun onSaveClick(view: View) {
        viewModel.onAction(ProfileAction.SubmitProfile)
    }

    /**
     * Shows the email returned with the success event in the read-only email text, then a success
     * dialog.
     */
    private fun showSuccess(email: String) {
        userProfileBinding.emailChange.userEmail.text = email
        requireActivity().showMessageDialog(
            OverlayView.OverlayType.SUCCESS,
            getString(R.string.h24_generic_success),
            getString(R.string.h24_update_info_success_message),
        )
    }

    private fun fillUserFields(user: UserProfile) {
        userProfileBinding.phoneInput.setText(user.userId)
        userProfileBinding.passwordInput.setText(user.firstName)
        userProfileBinding.emailInput.setText(user.lastName)
    }

    /**
     * Example: email and first name filled but last name empty gives false, and because of the
     * short-circuit the view model is not asked. With all three filled, the result equals
     * hasUnsavedChanges().
     */
    private fun isRequiredFormValidated(): Boolean {
        val inputLayouts = listOf(userProfileBinding.emailChange.userEmailInputLayout, userProfileBinding.userNameInputLayout, userProfileBinding.userLastNameInputLayout)

        // Checking if all are validated
        val rules = inputLayouts.all { !it.isInputEmpty() }

        return rules && viewModel.hasUnsavedChanges()
    }
}
