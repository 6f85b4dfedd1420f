/*
 * Shows a bottom sheet for deleting the account. The secondary button opens a confirmation dialog,
 * and confirming sends a fixed comment to the view model. The view model's state LiveData then
 * switches the sheet between its loading, error and deleted layouts. Views are reached only
 * through binding, which exists between onCreateView and onDestroyView. State updates that arrive
 * outside that window are dropped.
 */
package com.dalvitro.account.ui.screen.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import app.ui.binding2.ConstraintErrorBinding
import app.ui.recycler.dismissOnDestroy
import javax.inject.Inject
import resources.R
import ui.AccountNavigator

class DeleteAccountFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var coordinator: AccountNavigator

    private val viewModel by viewModels<DeleteAccountViewModel> { factory }
    /**
     * This is null outside the view's lifetime. It is cleared in onDestroyView so the fragment
     * does not hold on to views that have been destroyed.
     */
    private var binding: ConstraintErrorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConstraintErrorBinding.inflate(inflater, container, false)
        binding?.footer?.titleText?.setText(getString(R.string.delete_feedback_title))
        binding?.errorView?.setErrorBackground(R.color.errorViewBackgroundColor)
        // This does not delete anything by itself. Deletion starts only from the dialog's positive
        // button, which calls submitDeletion.
        binding?.secondaryButton?.setOnClickListener { showConfirmDialog() }
        binding?.footer?.iconButton?.setOnClickListener { dismiss() }
        binding?.retryButton?.setOnClickListener { dismiss() }
        binding?.primaryButton?.setOnClickListener {
            dismiss()
            coordinator.openInfoScreen(requireContext())
        }
        // binding was assigned at the top of this method, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is tied to viewLifecycleOwner, it stops after onDestroyView.
        // LiveData hands its latest state to a new observer, so a recreated view shows the current
        // state again.
        viewModel.state.observe(viewLifecycleOwner, ::handleAccountDeletionState)
    }

    private fun submitDeletion() {
        // Every attempt sends the same resource text, including retries started from the error
        // view.
        val comment = resources.getString(R.string.account_deletion_auto_comment)
        viewModel.onDeleteAccountClicked(comment)
    }

    private fun handleAccountDeletionState(state: DeleteAccountState) {
        // A state can be delivered while there is no view. In that case nothing is updated.
        val v = binding ?: return
        when (state) {
            DeleteAccountState.LoadingState -> showLoading(v)
            is DeleteAccountState.DeletedState -> showAccountDeleted(v)
            is DeleteAccountState.Error -> showError(v, state.errorMessage)
        }
    }

    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.delete_dialog_title))
            .setMessage(getString(R.string.delete_dialog_message))
            .setPositiveButton(R.string.delete_dialog_confirm) { _, _ -> submitDeletion() }
            .setNegativeButton(R.string.delete_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .dismissOnDestroy(lifecycle)
            .show()
    }

    private fun showLoading(v: ConstraintErrorBinding) = with(v) {
        // The sheet cannot be dismissed while the request is running. The error and deleted states
        // make it cancellable again.
        setCancelable(false)
        errorView.isVisible = false
        progressBar.isVisible = true
        contentGroup.isVisible = false
        detailGroup.isVisible = false
    }

    private fun showError(v: ConstraintErrorBinding, errorMessage: Int) = with(v) {
        setCancelable(true)
        errorView.isVisible = true
        errorView.setTitle(R.string.error_title_general)
        errorView.setDescription(errorMessage)
        // Retry goes through submitDeletion again. The view model accepts the call because the
        // state is Error, not Deleted.
        errorView.setButtonAction { submitDeletion() }
        progressBar.isVisible = false
        contentGroup.isVisible = false
        detailGroup.isVisible = false
    }

    private fun showAccountDeleted(v: ConstraintErrorBinding) = with(v) {
        setCancelable(true)
        errorView.isVisible = false
        progressBar.isVisible = false
        contentGroup.isVisible = false
        detailGroup.isVisible = true
    }

    companion object
}
