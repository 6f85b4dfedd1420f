/*
 * Shows delivery costs in a bottom sheet and lets the user enter or clear the zip code they are
 * calculated for. The fragment observes the view model's state and switches between a loading
 * view, an error view and content. The content is either the delivery costs section, with a zip
 * code chip and shipping info, or a zip code input. User actions go back to the view model: a
 * validated zip code entry, a chip close that clears the zip code, and an error retry that carries
 * the failed zip code. Arguments come from one of the two companion factories, and both the view
 * model and the rendering read them.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.dalvitro.android.domain.entity.article.DeliveryCharge
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.validation.ValidationRule
import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.entity.validation.ValidationRulesType
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.getErrorMessageRes
import com.dalvitro.android.util.hideKeyboard
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsAction.ClearZipCode
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsAction.OnRetryButtonClicked
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsAction.OnZipCodeEntered
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.CartRefreshFinished
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.DeliveryCostsCalculationFailed
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.DeliveryCostsRecalculated
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.Loading
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.ZipCodeAvailable
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryCostsState.ZipCodeNotSet
import app.util.getSerializableCompat
import app.ui.binding.ViewSwitcherBinding
import app.ui.recycler.booleanArgument
import app.ui.recycler.setupBottomSheetView as setUpBottomSheet
import app.ui.recycler.showMessageDialog
import app.ui.recycler.stringArgument
import javax.inject.Inject
import resources.R
import validation.isInputEmpty
import validation.validateInputs

class DeliveryChargeDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so views are only reachable while the
     * fragment's view exists.
     */
    private var _binding: ViewSwitcherBinding? = null
    /**
     * Built lazily by the injected assisted factory from this fragment and its arguments, so it
     * needs injection first; its first use is in onCreateView.
     */
    private val viewModel: DeliveryCostsViewModelBase by viewModels { assistedFactory.create(this, requireArguments()) }
    private val sku: String? by stringArgument(KEY_SKU)
    /**
     * Defaults to true when the argument is missing, so instances from newInstanceForSku still
     * show the chip.
     */
    private val showCurrentZipCode: Boolean by booleanArgument(KEY_SHOW_ZIP_CODE, true)
    /**
     * Read from the arguments on each access, and null for instances created by newInstanceForSku.
     */
    private val deliveryCharge: DeliveryCharge?
        get() = requireArguments().getSerializableCompat(DELIVERY_CHARGE, DeliveryCharge::class.java)

    @Inject
    lateinit var zipCodeInputTypeResolver: ZipCodeAreaResolver

    @Inject
    lateinit var assistedFactory: DeliveryCostsViewModelFactory.DeliveryCostsViewModelAssistedFactory

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val zipCodeInputBinding get() = binding.footer
    private val deliveryCostsBinding get() = binding.toolbarLayout

    /**
     * Opens as an ExpandedBottomSheetDialog with the fragment's theme instead of the default
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = (ViewSwitcherBinding.inflate(inflater, container, false)).apply {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            errorView.setErrorBackground(R.color.error_view_background)
        }
        setUpBottomSheet(binding.root)
        // Observing with viewLifecycleOwner ties the observer to this view, so states never reach
        // a destroyed binding.
        viewModel.getState().observe(viewLifecycleOwner, ::handleViewState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun handleViewState(viewState: DeliveryCostsState) {
        when (viewState) {
            is Loading -> showLoading()
            is ZipCodeAvailable -> {
                showContent()
                showZipCodeChip(viewState.zipCode.value)
                val shopShippingInfo = deliveryCharge?.shopShippingInfo
                // The when has no else branch. With no shipping info and a non-empty sku, only the
                // chip and the delivery costs section are shown, and no input appears.
                when {
                    shopShippingInfo != null -> showShippingInfo(shopShippingInfo)
                    sku.isNullOrEmpty() -> showZipCodeInput(viewState.rules)
                }
            }

            is ZipCodeNotSet -> {
                showContent()
                showZipCodeInput(viewState.rules)
            }

            is DeliveryCostsRecalculated -> {
                showContent()
                showZipCodeAndInfo(viewState.zipCode.value, viewState.shippingInfo)
            }

            is DeliveryCostsCalculationFailed -> showError(viewState.inputZipCode)

            is CartRefreshFinished -> {
                // The sheet is dismissed first, so any refresh error is shown as a message dialog
                // on the hosting activity.
                dismiss()
                viewState.exception?.let {
                    requireActivity().showMessageDialog(
                        OverlayView.OverlayType.ERROR,
                        getString(R.string.h24_error_title),
                        getString(it.getErrorMessageRes())
                    )
                }
            }
        }
    }

    /**
     * Closing from the toolbar navigation icon just dismisses the sheet and dispatches no action.
     */
    private fun onNavigationClick(view: View) = dismiss()

    private fun showZipCodeAndInfo(zipCode: String?, shippingInfo: ShopShippingInfo?) {
        showZipCodeChip(zipCode)
        shippingInfo?.let { showShippingInfo(it) }
    }

    private fun showError(zipCode: ZipCode?) {
        with(binding) {
            scrollView.isVisible = false
            progressBar.isVisible = false
            errorView.isVisible = true
            // Input stays enabled after a failure so the user can type another zip code.
            zipCodeInputBinding.zipCodeTextInputLayout.isEnabled = true
            errorView.apply {
                isVisible = true
                setTitle(R.string.h24_error_title)
                setDescription(R.string.error_view_description)
                // The retry captures the zip code from the failed state, which may be null, and
                // passes it back unchanged.
                setButtonAction { retryZipCodeLookup(zipCode, it) }
            }
        }
    }

    private fun retryZipCodeLookup(zipCode: ZipCode?, @Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatchAction(OnRetryButtonClicked(zipCode))
    }

    private fun showLoading() {
        with(binding) {
            scrollView.isVisible = false
            progressBar.isVisible = true
            errorView.isVisible = false
            // Disables input while loading, so no new zip code can be dispatched during a
            // calculation.
            zipCodeInputBinding.zipCodeTextInputLayout.isEnabled = false
        }
    }

    private fun bindZipCodeValidation(zipCodeLayout: TextInputLayout, rules: List<ValidationRule>) {
        // The watcher stays attached to the edit text and reacts to every text change, including
        // programmatic ones such as the reset in clearZipCode.
        zipCodeLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation runs on every change and updates the layout's error state against the
                // zip code rules.
                listOf(zipCodeLayout).validateInputs(rules)
                // An action is dispatched only when the new text is non-empty and isInputEmpty
                // reports the layout as filled. Each such change hides the keyboard and sends the
                // whole current text, so typing "12" can dispatch twice, first "1" and then "12".
                if (!s.isNullOrEmpty() && !zipCodeLayout.isInputEmpty()) {
                    hideKeyboard(requireView())
                    viewModel.dispatchAction(OnZipCodeEntered(zipCode = ZipCode(s.toString())))
                }
            }
        })
    }

    private fun showContent() {
        with(binding) {
            scrollView.isVisible = true
            progressBar.isVisible = false
            errorView.isVisible = false
            zipCodeInputBinding.zipCodeTextInputLayout.isEnabled = true
        }
    }

    private fun showShippingInfo(shopShippingInfo: ShopShippingInfo) {
        // A null description sets the title to null, which clears any text from an earlier state.
        deliveryCostsBinding.titleText.text = shopShippingInfo.description?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }

        deliveryCostsBinding.composeContent.apply {
            // Disposes the composition with the view tree's lifecycle, so it lives no longer than
            // the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                shippingInfoSection(Modifier, info = shopShippingInfo)
            }
        }
        // Legal info is parsed as HTML in legacy mode, without image getter or tag handler, the
        // same way as the description.
        deliveryCostsBinding.subtitleText.text =
            HtmlCompat.fromHtml(shopShippingInfo.legalInfo, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    }

    private fun showZipCodeChip(zipCode: String?) {
        // The switcher shows the child matching the delivery costs layout, found by its index
        // rather than a fixed position.
        binding.deliverySectionsSwitcher.displayedChild =
            binding.deliverySectionsSwitcher.indexOfChild(deliveryCostsBinding.root)
        deliveryCostsBinding.zipCodeChip.apply {
            // The chip appears only with a known zip code and the flag enabled. For example, zip
            // "10115" with the flag false hides it.
            if (zipCode != null && showCurrentZipCode) {
                isVisible = true
                text = getString(R.string.zip_code_chip_label, zipCode)
                setOnCloseIconClickListener(::clearZipCode)
            } else {
                isVisible = false
            }
        }
    }

    private fun clearZipCode(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatchAction(ClearZipCode)
        // Clearing the field fires the watcher with empty text, which validates but dispatches
        // nothing.
        zipCodeInputBinding.zipCodeTextInputLayout.editText?.setText("")
    }

    private fun showZipCodeInput(rules: ValidationRules) {
        binding.deliverySectionsSwitcher.displayedChild =
            binding.deliverySectionsSwitcher.indexOfChild(zipCodeInputBinding.root)
        // Tags the layout with the ZIP_CODE rule type name before validation is bound to it.
        zipCodeInputBinding.zipCodeTextInputLayout.tag = ValidationRulesType.ZIP_CODE.toString()
        // Keyboard input type comes from the injected resolver, not from a fixed value.
        zipCodeInputBinding.zipCodeTextInputLayout.editText?.inputType = zipCodeInputTypeResolver.resolveAreaType()
        bindZipCodeValidation(zipCodeInputBinding.zipCodeTextInputLayout, rules.zipCodeRules)
    }

    companion object {
        private const val KEY_SKU = "sku"
        private const val KEY_SHOW_ZIP_CODE = "key_show_zip_code"
        private const val DELIVERY_CHARGE = "deliveryCharge"

        /**
         * No sku is stored, so in the ZipCodeAvailable state a null deliveryCharge leads to the
         * zip code input.
         */
        fun newInstance(deliveryCharge: DeliveryCharge?, showCurrentZipCode: Boolean): DeliveryChargeDialogFragment {
            return DeliveryChargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DELIVERY_CHARGE, deliveryCharge)
                    putBoolean(KEY_SHOW_ZIP_CODE, showCurrentZipCode)
                }
            }
        }

        /**
         * Stores only the sku, so deliveryCharge reads null and the chip flag falls back to true.
         */
        fun newInstanceForSku(sku: String): DeliveryChargeDialogFragment {
            return DeliveryChargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SKU, sku)
                }
            }
        }
    }
}

/**
 * File-private aliases that give the generic binding children delivery-specific names.
 */
private val app.ui.binding.ViewSwitcherBinding.deliverySectionsSwitcher get() = switcher
private val app.ui.binding.TextInputBinding.zipCodeTextInputLayout get() = inputLayout
private val app.ui.binding.ChipComposeBinding.zipCodeChip get() = chip
