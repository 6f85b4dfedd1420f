/*
 * Shows a password change form, checks its fields as the user types, and sends the entered
 * passwords to PasswordChangeViewModel2. The view model first delivers ValidationRulesLoaded
 * through observeState. The fragment then tags each field and attaches a text watcher, so every
 * keystroke re-runs that field's rules and recomputes whether submit is enabled. Submit is enabled
 * only when every field is non-empty and the new and confirm passwords are equal. Events from
 * observeEvents drive the rest: LoadingChanged locks the form during a request, success shows a
 * dialog and navigates up, and failure shows an error dialog.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.util.getSerializableCompat
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.android.R
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.EditTextUtils
import app.ui.binding2.ScrollTextInputBinding
import app.ui.recycler.showMessageDialog
import kotlin.properties.Delegates
import java.util.Arrays
import validation.isInputEmpty
import validation.validateInputs

internal class PasswordChangeFragment : BaseFragment() {
    private var _binding: ScrollTextInputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    /**
     * Holds the fields whose emptiness gates the submit button. It is set in setupView and cleared
     * together with the binding.
     */
    private var validationLayouts: List<TextInputLayout>? = null

    private val viewModel: PasswordChangeViewModel2 by viewModels { factory }

    /**
     * Every assignment is pushed to the submit button, so the button's enabled state always
     * follows this property.
     */
    private var saveButtonEnabled: Boolean by Delegates.observable(false) { _, _, enabled ->
        binding.submitButton.isEnabled = enabled
    }

    /**
     * Read from the fragment arguments on each access; it is null when the fragment has no
     * arguments.
     */
    private val profileType: ProfileType?
        get() = arguments?.getSerializableCompat("profileTypeExtra", ProfileType::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScrollTextInputBinding.inflate(inflater, container, false)
        // Runs before the observers are attached in onViewCreated, so validationLayouts is ready
        // before any rules arrive.
        setupView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop before the binding is
        // cleared in onDestroyView.
        viewModel.observeState().observe(viewLifecycleOwner) { state -> handleViewState(state) }
        viewModel.observeEvents().observe(viewLifecycleOwner) { event -> handleViewEvent(event) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        validationLayouts = null
    }

    private fun setupView() {
        setupFooterView()
        // Accounts linked only to Google have no old password to enter
        val validation = if (profileType is ProfileType.OnlyGoogleAssociation) {
            hideOldPasswordFields()
            // The hidden field is left out here so that its empty text cannot keep submit
            // disabled.
            listOf(binding.passwordLayout, binding.confirmLayout)
        } else {
            listOf(
                binding.emailLayout,
                binding.passwordLayout,
                binding.confirmLayout
            )
        }
        validationLayouts = validation
        binding.submitButton.setOnClickListener {
            // The text of emailInput is sent as the current password and passwordInput as the new
            // one. The confirm field is only used locally to check that the two new passwords
            // match.
            viewModel.submit(
                action = PasswordChangeAction.SubmitPasswordChange(
                    current = binding.emailInput.text.toString(),
                    newPassword = binding.passwordInput.text.toString()
                )
            )
        }
    }

    private fun handleViewState(state: PasswordChangeState) {
        when (state) {
            is PasswordChangeState.ValidationRulesLoaded -> applyValidationRules(rules = state.rules)
        }
    }

    private fun handleViewEvent(event: PasswordChangeEvent) {
        when (event) {
            is PasswordChangeEvent.LoadingChanged -> {
                binding.submitButton.setLoading(event.isLoading)
                // Submit stays off while loading. Once loading ends, it is re-enabled only if the
                // current inputs pass validateInputs.
                saveButtonEnabled = if (event.isLoading) false
                else validateInputs(validationLayouts)
                binding.submitButton.setLoading(event.isLoading)
                setFormEnabled(value = !event.isLoading)
            }
            is PasswordChangeEvent.PasswordChangeSucceeded -> showSuccessAndExit()
            is PasswordChangeEvent.PasswordChangeFailed -> {
                requireActivity().showMessageDialog(
                    type = OverlayView.OverlayType.ERROR,
                    title = getString(R.string.h24_error_title),
                    message = getString(event.errorMessageRes)
                )
            }
        }
    }

    private fun hideOldPasswordFields() {
        binding.emailLayout.visibility = View.GONE
        binding.infoText.visibility = View.GONE
    }

    private fun setFormEnabled(value: Boolean) {
        binding.emailLayout.isEnabled = value
        binding.passwordLayout.isEnabled = value
        binding.confirmLayout.isEnabled = value
    }

    private fun applyValidationRules(rules: ValidationRules) {
        // Submit starts disabled and the form is unlocked; after this, only typing can turn submit
        // on.
        saveButtonEnabled = false
        setFormEnabled(value = true)
        val tag = ValidationRulesType.PASSWORD.toString()
        // Every listed field, including the current-password one when shown, is checked against
        // the same password rules.
        validationLayouts?.forEach { layout ->
            attachValidationWatcher(
                layout = layout,
                rules = rules.passwordRules,
                tag = tag,
                validator = { validateInputs(validationLayouts) }
            )
        }
    }

    private fun attachValidationWatcher(
        layout: TextInputLayout,
        rules: List<ValidationRule>,
        tag: String,
        validator: () -> Boolean
    ) {
        layout.tag = tag
        layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks only this one field against the rules. The block passed along sets a
                // blank, non-null error on confirmLayout whenever the new and confirm passwords
                // differ, marking that field without showing message text.
                listOf(layout).validateInputs(rules = rules
                ) {
                    if (!passwordsMatch())
                        binding.confirmLayout.error = " "
                }
                // After each keystroke the whole form is re-checked, not just this field, so
                // editing any one field can unlock or lock submit.
                saveButtonEnabled = validator()
            }
        })
    }

    /**
     * Example: with the current field filled and both new-password fields holding the same text,
     * this returns true. Any empty field, a mismatch or a null list gives false.
     */
    private fun validateInputs(inputLayouts: List<TextInputLayout>?): Boolean {
        return inputLayouts != null &&
                inputLayouts.all { layout -> !layout.isInputEmpty() } &&
                passwordsMatch()
    }

    private fun setupFooterView() {
        binding.footer.titleText.setText(R.string.h24_change_password)
        binding.footer.iconButton.setOnClickListener {
            navigateUp()
        }
    }

    private fun passwordsMatch(): Boolean {
        // Compares char arrays rather than Strings so that the copies can be overwritten once the
        // comparison is done.
        val newPassword: CharArray =
            EditTextUtils.getTextChars(binding.passwordInput)
        val confirmPassword: CharArray =
            EditTextUtils.getTextChars(binding.confirmInput)
        val passwordsMatch = Arrays.equals(newPassword, confirmPassword)
        // Wipe the password copies from memory
        Arrays.fill(newPassword, ' ')
        Arrays.fill(confirmPassword, ' ')
        return passwordsMatch
    }

    private fun navigateUp(): Boolean = findNavController().navigateUp()

    private fun showSuccessAndExit() {
        requireActivity().showMessageDialog(
            type = OverlayView.OverlayType.SUCCESS,
            title = getString(R.string.h24_generic_success),
            message = getString(R.string.h24_password_updated_success)
        )
        // navigateUp is called right after the dialog is requested, without waiting for it to be
        // dismissed.
        navigateUp()
    }
}
