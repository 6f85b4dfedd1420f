/*
 * Runs a one-field email form that requests a password reminder. On view creation it binds the
 * layout, dispatches Initialize, observes view model state and events, and starts with the form
 * disabled. When rules arrive, the field is enabled, validated on each change and prefilled from
 * the arguments. Submitting dispatches the trimmed email. Loading events lock the field, errors
 * shake it, and NavigateBack clears it and opens a dialog. The binding exists only between
 * onViewCreated and onDestroyView, so every use is null-safe.
 */
package com.dalvitro.account.ui.screen.passwordreminder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import accountresources.LayoutIds
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding2.SingleInputFormBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderAction.Initialize
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderAction.Resume
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderAction.SubmitPasswordReminderForm
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderContract.Event
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderContract.State
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import app.ui.recycler.dismissOnDestroy
import uiresources.AnimationIds
import uiresources.StringIds
import app.resources4.StyleIds
import validation.isInputEmpty
import validation.validateInputs

class PasswordReminderFragment : BaseFragment(LayoutIds.passwordReminderFragment) {

    /**
     * Set to null in onDestroyView so the destroyed view tree is not kept.
     */
    private var binding: SingleInputFormBinding? = null

    private val viewModel by viewModels<PasswordReminderViewModel> { factory }

    private fun shakeEmailField() {
        val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), AnimationIds.shake)
        binding?.textLayout?.startAnimation(shakeAnimation)
    }

    private fun handleViewEvent(event: Event) {
        when (event) {
            is Event.ShowForm -> {
                shakeEmailField()
                // a blank error marks the field without showing a message
                binding?.textLayout?.error = " "
            }

            is Event.OnPasswordReminderException -> {
                shakeEmailField()
                // Replaces the blank marker with a visible message; the next submit click clears
                // it.
                binding?.textLayout?.error = getString(StringIds.passwordReminderError)
            }

            is Event.Loading -> {
                binding?.progressButton?.setLoading(event.isLoading)
                // Only the field follows the loading flag. The button gets its own current state
                // back through the default argument.
                setFormEnabled(!event.isLoading)
            }

            is Event.NavigateBack -> {
                showResetDialog()
            }
        }
    }

    private fun handleViewState(state: State) {
        when (state) {
            is State.ValidationRulesLoaded -> onValidationRulesLoaded(state.rules)
        }
    }

    private fun onValidationRulesLoaded(rules: ValidationRules) {
        // Enables the field but keeps submit off until the text watcher sees input.
        setFormEnabled(true, false)
        binding?.textLayout?.let { bindEmailField(it, rules.emailRules) }
    }

    private fun bindEmailField(
        layout: TextInputLayout,
        rules: List<ValidationRule>
    ) {
        val textField = layout
        textField.tag = ValidationRulesType.EMAIL.toString()
        textField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            // Fires on every edit, including the prefill and showResetDialog's clearing. The
            // button depends only on whether the one field is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputFields = listOf(layout)
                inputFields.validateInputs(rules)
                binding?.progressButton?.isEnabled = inputFields.all { !it.isInputEmpty() }
            }
        })

        // prefill with the email address passed in the arguments
        textField.editText?.setText(arguments?.getString("EXTRA_EMAIL_ADDRESS") ?: "")
    }

    /**
     * The default reads the button's state at call time, so one-argument calls leave it unchanged.
     * A null state becomes false, and a null binding makes the call do nothing.
     */
    private fun setFormEnabled(
        isFormEnabled: Boolean,
        isSubmitButtonEnabled: Boolean? = binding?.progressButton?.isEnabled
    ) = binding?.apply {
        textLayout.isEnabled = isFormEnabled
        progressButton.isEnabled = isSubmitButtonEnabled ?: false
    }

    @Suppress("CascadingCallWrappers")
    private fun setupSubmitButton(binding: SingleInputFormBinding?) {
        // Keeps everything disabled until validation rules arrive.
        setFormEnabled(false, false)
        // The listener uses the parameter, which shadows the field and is captured when setup
        // runs.
        binding?.progressButton?.setOnClickListener {
            binding.textLayout.error = null
            // Trimming means leading or trailing spaces are never submitted.
            val action = SubmitPasswordReminderForm(binding.textLayout.editText?.text.toString().trim())
            viewModel.dispatch(action)
        }
    }

    /**
     * Clears the field first, which re-runs the text watcher. The dialog only dismisses itself and
     * is tied to the view lifecycle.
     */
    private fun showResetDialog() {
        binding?.textLayout?.editText?.setText("")
        MaterialAlertDialogBuilder(requireContext(), StyleIds.alertDialogTheme)
            .setTitle(getString(StringIds.passwordReminderTitle))
            .setMessage(getString(StringIds.passwordReminderDialogMessage))
            .setPositiveButton(getString(StringIds.dialogConfirm)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .dismissOnDestroy(viewLifecycleOwner.lifecycle)
            .show()
    }

    companion object {}

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setHeaderText(StringIds.passwordReminderTitle)
        // Sent on every resume, not only the first.
        viewModel.dispatch(Resume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SingleInputFormBinding.bind(view)
        // LiveData gives a new observer the latest value once active, so anything Initialize sets
        // still reaches the handlers.
        viewModel.dispatch(Initialize)
        viewModel.state.observe(viewLifecycleOwner, this::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, this::handleViewEvent)
        // Observers activate only when the view lifecycle starts, so this disabling runs before
        // any rules re-enable the form.
        setupSubmitButton(binding)
    }

    override fun onDestroyView() {
        // Cleared before super, so late handlers find null and skip their updates.
        binding = null
        super.onDestroyView()
    }
}
