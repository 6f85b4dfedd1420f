/*
 * Shows a bottom sheet that lists vouchers and lets the user type a code to redeem, driven by a
 * view model. User actions become VoucherEvent values sent to viewModel.onEvent. The view model
 * replies through two observed streams: VoucherListState for loading and the list, and
 * VoucherCommand for one-off actions. Both are rendered here. The arguments bundle built by
 * newInstance goes straight to the view model factory. View access is valid only between
 * onCreateView and onDestroyView, and setupView must run before any state is handled because it
 * creates the adapter.
 */
package com.dalvitro.catalog.ui.screen.voucher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.android.util.CartUtils
import com.dalvitro.android.util.ViewUtils
import com.dalvitro.catalog.ui.screen.voucher.adapter.VoucherAdapter
import com.dalvitro.catalog.ui.view.RedeemButton
import com.dalvitro.common.content.Screen
import com.dalvitro.common.manager.HookManager
import com.dalvitro.tracking.entity.UtmLinkParams
import app.binding.RedeemScreenBinding
import app.config4.CheckoutErrorCode
import checkout.BaseVoucherHook
import app.navigation.NavigationCoordinator
import app.resources4.R
import app.tracking.EventIntentRouter
import app.ui.recycler.dismissOnDestroy
import app.ui.recycler.setupBottomSheetView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.resetLayout

class VoucherManagerFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: RedeemScreenBinding? = null
    /**
     * Created lazily on first access, passing this fragment and its arguments to the assisted
     * factory; requireArguments throws if the fragment was created without arguments, which
     * newInstance always sets.
     */
    private val viewModel by viewModels<VoucherViewModel> {
        assistedFactory.create(this, requireArguments())
    }
    /**
     * Assigned in setupView; setLoading and showVouchers use it, so reaching them before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var vouchersListAdapter: VoucherAdapter

    @Inject
    lateinit var assistedFactory: VoucherManagerViewModelFactory.Factory

    @Inject
    lateinit var coordinator: NavigationCoordinator

    @Inject
    lateinit var eventTracker: EventIntentRouter

    @Inject
    lateinit var hookManager: HookManager

    private val binding: RedeemScreenBinding
        get() = _binding!!

    companion object {
        /**
         * Both values may be null and are stored as-is; bundleOf accepts only bundle-compatible
         * types, so CascadingVoucherDetails must be serializable or parcelable at runtime.
         */
        fun newInstance(currency: String?, cascadingVoucherDetails: CascadingVoucherDetails?): VoucherManagerFragment {
            return VoucherManagerFragment().apply {
                arguments = bundleOf(
                    "CURRENCY_KEY" to currency,
                    "CASCADING_VOUCHER_DETAILS_KEY" to cascadingVoucherDetails
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setupView runs here, before onViewCreated registers the observers, so the adapter and
        // listeners exist when the first state arrives.
        _binding = RedeemScreenBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog {
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // never touch a cleared binding.
        viewModel.voucherListState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.commands.observe(viewLifecycleOwner, ::handleViewEvents)
        this.setupBottomSheetView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the link from the old RecyclerView to an adapter whose
        // callbacks capture this fragment.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet records another screen view.
        eventTracker.trackScreenView(Screen.VOUCHER)
    }

    /**
     * AddVoucher and RemoveVoucher are passed back to the view model as events; command types not
     * listed fall into the empty else branch.
     */
    private fun handleViewEvents(command: VoucherCommand) {
        when (command) {
            is VoucherCommand.AddVoucher -> {
                viewModel.onEvent(VoucherEvent.OnApplyVoucher(command.code))
            }

            is VoucherCommand.RemoveVoucher -> {
                viewModel.onEvent(VoucherEvent.OnRemoveVoucher(command.voucher))
            }

            is VoucherCommand.HideKeyboard -> {
                // Shows the fixed voucher manager info title and message in a simple dialog.
                val title = getString(R.string.h24_voucher_manager_info_title)
                val message = getString(R.string.h24_voucher_manager_info_message)
                showDialog(title, message)
            }

            is VoucherCommand.ShowInputLayoutError -> {
                showError(command.cartError)
            }

            is VoucherCommand.ApplyOnCart -> {
                handleApplyOnCart(command.voucherResponse)
            }

            is VoucherCommand.ShowConditionsInfo -> {
                val title = getString(R.string.h24_voucher_conditions)
                showDialog(title, command.conditions)
            }

            is VoucherCommand.ShowLoader -> {
                // Opens a UTM link with empty parameters through the navigation coordinator.
                coordinator.openUtmLink(
                    requireActivity(),
                    UtmLinkParams.empty()
                )
            }

            else -> {
                //do nothing
            }
        }
    }

    private fun handleViewStates(state: VoucherListState) {
        when (state) {
            is VoucherListState.Loading -> {
                setLoading(true)
            }

            is VoucherListState.VoucherListSuccess -> {
                showVouchers(state)
            }
        }
    }

    private fun showVouchers(state: VoucherListState.VoucherListSuccess) {
        // Clearing the input fires onTextChanged, which resets the count and clears any error. The
        // button is then forced to Disabled, so a code typed before the reload is discarded. For
        // example, three vouchers pass 3 as the title format argument.
        setLoading(false)
        binding.titleText.text = getString(R.string.h24_voucher_manager_title, state.vouchers.size)
        binding.recyclerView.isVisible = true
        vouchersListAdapter.submitList(state.vouchers)
        binding.textInputLayout.editText?.text?.clear()
        binding.redeemButton.applyState(RedeemButton.RedeemState.Disabled)
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The click callbacks translate into events or navigation. Tapping a product list opens
        // voucher search and closes the sheet. provideCascadingVoucherDetails is a lambda, so the
        // adapter always reads the current value that handleApplyOnCart writes.
        val adapter = VoucherAdapter(
            currency = viewModel.appliedVoucherCode,
            onVoucherClick = { viewModel.onEvent(VoucherEvent.OnApplyVoucher(it)) },
            onRemoveVoucherClick = { showVoucherConfirmDialog(it) },
            onProductListClick = {
                coordinator.openVoucherSearch(it)
                dismiss()
            },
            onNoVoucherAppliedClick = { viewModel.onEvent(VoucherEvent.OnBack) },
            onConditionsClick = { viewModel.onEvent(VoucherEvent.OnConditionsInfoClick(it)) },
            onNotAlteRiaCtaClick = { viewModel.onEvent(VoucherEvent.OnReload) },
            provideCascadingVoucherDetails = { viewModel.cascadingVoucherDetails }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The button starts disabled until text is typed.
        binding.redeemButton.applyState(RedeemButton.RedeemState.Disabled)
        vouchersListAdapter = adapter
        binding.redeemButton.setOnClickListener {
            // The code is trimmed, so " ABC " is sent as "ABC"; the keyboard is then hidden.
            viewModel.onEvent(VoucherEvent.OnApplyVoucher(binding.textInputLayout.editText?.text?.trim().toString()))
            ViewUtils.hideKeyboard(requireView())
        }
        binding.image.setOnClickListener {
            // Tapping the image sends OnScreenStart to the view model.
            viewModel.onEvent(VoucherEvent.OnScreenStart)
        }
        binding.textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // not in use
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The button receives the current length, or null when there is no text. Resetting
                // the layout on every keystroke removes an error set by showError.
                binding.redeemButton.setCount(charSequence?.length)
                val textInputLayout = binding.textInputLayout
                textInputLayout.resetLayout()
            }

            override fun afterTextChanged(editable: Editable) {
                // not in use
            }
        })
        // The keyboard Done action mirrors the redeem button. Returning true consumes the action;
        // any other action returns false, so default handling continues.
        binding.textInputLayout.editText?.setOnEditorActionListener { editText, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                viewModel.onEvent(VoucherEvent.OnApplyVoucher(editText.text?.trim().toString()))
                ViewUtils.hideKeyboard(requireView())
                true
            } else {
                false
            }
        }
    }

    private fun handleApplyOnCart(voucherResponse: VoucherResponse): Job {
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first. The cascading details are stored first, and become null if any link in the
        // response chain is missing. Then loading stops, and only after that does the hook run
        // with the response, so the adapter sees the new details.
        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cascadingVoucherDetails = voucherResponse.cartResponse?.cart?.voucher?.cascadingVoucherDetails
            setLoading(false)
            // call the post voucher hook
            val bundle = Bundle().apply {
                // The whole response goes under VOUCHER_RESPONSE_KEY, which is the only entry in
                // the bundle passed to the hook.
                putSerializable(
                    "VOUCHER_RESPONSE_KEY",
                    voucherResponse
                )
            }
            hookManager.execute(BaseVoucherHook::class.java, bundle)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // While loading, the list is disabled; the button works out its state from the loading
        // flag and the current text of textInput.
        vouchersListAdapter.setDisabled(isLoading)
        binding.redeemButton.updateState(isLoading, binding.textInput.text.toString())
    }

    private fun showError(cartError: CheckoutErrorCode?) {
        setLoading(false)
        // A null error code falls back to the default voucher error; otherwise CartUtils maps the
        // code to a string resource. setLoading(false) runs first, so the list and button are
        // usable again.
        val cartErrorMessageRes = cartError?.let { cartError ->
            CartUtils.getErrorMessageRes(cartError)
        } ?: R.string.h24_voucher_error_default
        binding.textInputLayout.error = getString(cartErrorMessageRes)
    }

    private fun showDialog(title: String, message: String) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.PriceThemeOnDark_BottomSheetDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.h24_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The dialog is tied to the view lifecycle before it is shown.
        dialog.dismissOnDestroy(viewLifecycleOwner.lifecycle).show()
    }

    /**
     * Reached from the adapter's remove click; only the positive button sends OnRemoveVoucher, and
     * cancel just dismisses the dialog.
     */
    private fun showVoucherConfirmDialog(voucher: Voucher) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.PriceThemeLight_BottomSheetDialog)
            .setTitle(getString(R.string.h24_voucher_remove))
            .setMessage(getString(R.string.h24_voucher_remove_message))
            .setPositiveButton(R.string.h24_voucher_remove) { _, _ ->
                viewModel.onEvent(VoucherEvent.OnRemoveVoucher(voucher))
            }
            .setNegativeButton(R.string.h24_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        dialog.dismissOnDestroy(viewLifecycleOwner.lifecycle).show()
    }
}
