/*
 * This fragment shows the membership opt-out screen, asks for confirmation in a dialog, and
 * forwards the user's choices to the view model as actions. The fragment renders state by showing
 * a loading indicator and disabling inputs while the request runs. It turns events into back
 * navigation or a success or error overlay. The binding is stored in onViewCreated and cleared in
 * onDestroyView, so it is read only while the view exists.
 */
package com.dalvitro.account.ui.screen.profile.optout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.ui.binding2.ToolbarContainerBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import app.ui.recycler.dismissOnDestroy
import app.resources4.ColorIds
import app.resources4.StyleIds
import ui.AccountNavigator

class OptOutMembershipFragment : BaseFragment() {

    private var _binding: ToolbarContainerBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView has cleared it.
     */
    private val binding: ToolbarContainerBinding get() = _binding!!

    /**
     * This must be assigned before an OptOutSucceeded event arrives, or showSuccessOverlay throws
     * when it reads the uninitialized property.
     */
    lateinit var coordinator: AccountNavigator

    /**
     * The view model is typed as the abstract base, so the factory decides which implementation
     * the screen gets.
     */
    private val viewModel by viewModels<BaseOptOutMembershipViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ToolbarContainerBinding.bind(view)

        // Both observers use viewLifecycleOwner, so they stop before onDestroyView nulls _binding
        // and never touch a cleared binding.
        viewModel.state.observe(viewLifecycleOwner) { handleStates(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvents(it) }

        bindListeners()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * This binding is local and is not stored; onViewCreated binds the returned root again to fill
     * _binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ToolbarContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun bindListeners() {
        // The button starts enabled, and handleStates disables it while a request runs.
        binding.progressButton.isEnabled = true
        binding.progressButton.setOnClickListener { showConfirmDialog() }
        // Tapping the content frame or the toolbar's navigation icon both dispatch Dismiss, which
        // the view model turns into NavigateBack.
        binding.contentFrame.setOnClickListener { viewModel.dispatch(OptOutMembershipAction.Dismiss) }
        binding.toolbar.setNavigationOnClickListener { viewModel.dispatch(OptOutMembershipAction.Dismiss) }
    }

    /**
     * For example, when optOutLoading is true, the button shows its spinner and both the button
     * and the content frame are disabled, so the button can't reopen the confirm dialog
     * mid-request; the toolbar icon stays active.
     */
    private fun handleStates(state: OptOutMembershipState) {
        binding.progressButton.setLoading(state.optOutLoading)
        binding.progressButton.isEnabled = !state.optOutLoading
        binding.contentFrame.isEnabled = !state.optOutLoading
    }

    private fun handleEvents(event: OptOutMembershipContract.Event) {
        when (event) {
            is OptOutMembershipContract.Event.NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is OptOutMembershipContract.Event.OptOutSucceeded -> showSuccessOverlay()
            is OptOutMembershipContract.Event.OptOutFailed -> showErrorOverlay()
        }
    }

    private fun showSuccessOverlay() {
        // Navigation runs before the success overlay is built, with the activity as its context.
        coordinator.navigateToTerms(findNavController())

        MessageOverlay.Builder(requireActivity(), OverlayView.OverlayType.SUCCESS)
            .setTitleRes(StyleIds.opt_out_success_title)
            .setMessage(requireActivity().getString(StyleIds.opt_out_success_message))
            .build()
    }

    private fun showErrorOverlay() {
        MessageOverlay.Builder(requireActivity(), OverlayView.OverlayType.ERROR)
            .setTitleRes(StyleIds.opt_out_error_title)
            .setMessage(requireActivity().getString(StyleIds.opt_out_error_message))
            .build()
    }

    private fun showConfirmDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext(), ColorIds.dialog_theme)
            .setTitle(getString(StyleIds.opt_out_dialog_title))
            .setMessage(getString(StyleIds.opt_out_dialog_message))
            .setPositiveButton(StyleIds.opt_out_dialog_confirm) { _, _ ->
                viewModel.dispatch(OptOutMembershipAction.Confirm)
            }
            .setNegativeButton(StyleIds.opt_out_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
        // The dialog is given the fragment's lifecycle before it is shown, and Confirm is
        // dispatched only from the positive button.
        dialog.dismissOnDestroy(lifecycle).show()
    }
}
