/*
 * Shows a bottom sheet where the user types a gift card code to redeem it, sees the cards already
 * applied, and can remove any of them after a confirmation dialog. User input goes to
 * GiftCardViewModel as GiftCardAction values. The fragment renders the view model's two LiveData
 * streams: state chooses the empty or list layout and the coverage banner, and events drive
 * loading, errors and dialogs. The view binding lives only from onCreateView to onDestroyView.
 * setupView runs during inflation, before onViewCreated sends InitPage with the GiftCardsInfo that
 * newInstance put in the arguments.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.config4.CheckoutErrorCode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.domain.entity.cart.GiftCard
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.android.util.CartUtils
import com.dalvitro.android.util.hideKeyboard
import com.dalvitro.catalog.ui.view.RedeemButton
import app.binding.FormScreenBinding
import app.ui.recycler.boldSubstring
import app.ui.recycler.dismissOnDestroy
import app.ui.recycler.setupBottomSheetView
import resources.R
import app.util.getSerializableCompat
import validation.resetLayout

class GiftCardFragment : BaseBottomSheetDialogFragment() {

    private val viewModel by viewModels<GiftCardViewModel> {
        factory
    }

    private var binding: FormScreenBinding? = null
    /**
     * Throws a NullPointerException outside the window from onCreateView to onDestroyView, so
     * every caller must run while the view exists; observers bound to viewLifecycleOwner meet
     * this.
     */
    private val requireBinding: FormScreenBinding get() = binding!!

    /**
     * Assigned only in setupView. showGiftCardList depends on it, which works because state
     * observation starts later, in onViewCreated.
     */
    private lateinit var giftCardsListAdapter: GiftCardAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog =
        ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormScreenBinding.inflate(inflater, container, false)
        setupView()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding is still set, because requireBinding cannot be read after the
        // next line clears it.
        requireBinding.recyclerView.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of another type, throws, so the fragment must be built
        // through newInstance.
        val giftCardInfo = requireArguments().getSerializableCompat(GIFT_CARD_INFO_KEY, GiftCardsInfo::class.java)
            ?: throw IllegalArgumentException()
        // Runs on every view creation, including a recreated view, with the same arguments;
        // LiveData then gives the new observers its latest value.
        viewModel.onAction(GiftCardAction.InitPage(giftCardInfo))
        viewModel.state.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.events.observe(viewLifecycleOwner, ::handleViewEvents)
        setupBottomSheetView(view)
    }

    private fun setupView() = with(requireBinding) {
        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        val girtCardAdapter = GiftCardAdapter(
            onRemoveGiftCardClick = { showRemoveConfirmation(it) }
        )

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = girtCardAdapter

        // Starts disabled until the text watcher below reports a length through setCount.
        redeemButton.applyState(RedeemButton.RedeemState.Disabled)

        giftCardsListAdapter = girtCardAdapter

        redeemButton.setOnClickListener {
            // Whitespace around the code is trimmed before it reaches the view model, so " AB12 "
            // is sent as "AB12".
            val giftCode = requireBinding.codeLayout.editText?.text?.trim().toString()
            viewModel.onAction(GiftCardAction.OnRedeemGiftCard(giftCode))
            hideKeyboard(requireView())
        }

        logoView.setOnClickListener {
            viewModel.onAction(GiftCardAction.OnBackPressed)
        }

        codeLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Each text change passes the new length to the button (null if s is null) and clears
            // any error left by showRedeemError, so a failed code's message disappears on the next
            // keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireBinding.redeemButton.setCount(s?.length)
                requireBinding.codeLayout.resetLayout()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        codeLayout.editText?.setOnEditorActionListener { v, actionId, _ ->
            if ((actionId != EditorInfo.IME_ACTION_DONE)) return@setOnEditorActionListener false
            val giftCode = v.text?.trim().toString()
            viewModel.onAction(GiftCardAction.OnRedeemGiftCard(giftCode))
            hideKeyboard(requireView())
            return@setOnEditorActionListener true
        }
    }

    private fun handleViewEvents(event: GiftCardEvent) {
        when (event) {
            is GiftCardEvent.AddGiftCard -> viewModel.onAction(GiftCardAction.OnRedeemGiftCard(event.code))
            is GiftCardEvent.RemoveGiftCard -> viewModel.onAction(GiftCardAction.OnRemoveGiftCard(event.giftCard))
            is GiftCardEvent.Loading -> with(requireBinding) {
                // The button receives both the loading flag and the current text of codeInput, so
                // it can pick its state from both.
                redeemButton.updateState(event.isLoading, codeInput.text.toString())
            }
            is GiftCardEvent.Dismiss -> showInfoDialog()
            is GiftCardEvent.ShowInputLayoutError -> showRedeemError(event.cartError)
            is GiftCardEvent.Reset -> showGenericError()
        }
    }

    private fun handleViewStates(state: GiftCardState) {
        when (state) {
            is GiftCardState.Empty -> showEmptyState()
            is GiftCardState.GiftCardList -> showGiftCardList(state)
        }
    }

    /**
     * Hides the banner, shows a title count of 0, and swaps the list for cardView.
     */
    private fun showEmptyState() = with(requireBinding) {
        updateBannerWarning(GiftCardBannerWarning.None)
        titleView.text = getString(R.string.gift_card_title_count, 0)
        cardView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun showGiftCardList(state: GiftCardState.GiftCardList) = with(requireBinding) {
        updateBannerWarning(state.bannerWarning)

        titleView.text = getString(R.string.gift_card_title_count, state.giftCardsInfo.totalGiftCards)
        cardView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // submitList hands the new list to the adapter to display.
        giftCardsListAdapter.submitList(state.giftCardsInfo.giftCards)
        // Clearing the field fires onTextChanged, which calls setCount(0); the next line then
        // forces Disabled explicitly.
        codeLayout.editText?.text?.clear()
        requireBinding.redeemButton.applyState(RedeemButton.RedeemState.Disabled)
    }

    private fun updateBannerWarning(bannerWarning: GiftCardBannerWarning) {
        with(requireBinding) {
            // The container is hidden only for None, so that branch leaves the old colours and
            // text in place unseen.
            giftCardBannerWarningConstraintLayout.isVisible = bannerWarning !is GiftCardBannerWarning.None
            when (bannerWarning) {
                is GiftCardBannerWarning.TotalCovered -> {
                    giftCardBannerWarningConstraintLayout.setBackgroundColor(requireContext().getColor(R.color.gift_card_total_covered_background))
                    iconView.setColorFilter(requireContext().getColor(R.color.gift_card_total_covered_accent))
                    messageView.setTextColor(requireContext().getColor(R.color.gift_card_total_covered_accent))
                    val message = SpannableString(getString(R.string.gift_card_total_covered_message, bannerWarning.deductionTotal))
                    // Bolds the text of deductionTotal.toString() inside the formatted message;
                    // for a total of 25 the substring "25" is bolded wherever it appears.
                    val highlightedMessage = message.boldSubstring(bannerWarning.deductionTotal.toString())
                    messageView.text = highlightedMessage
                }
                is GiftCardBannerWarning.PartialCovered -> {
                    giftCardBannerWarningConstraintLayout.setBackgroundColor(requireContext().getColor(R.color.gift_card_partial_covered_background))
                    iconView.setColorFilter(requireContext().getColor(R.color.gift_card_partial_covered_accent))
                    messageView.setTextColor(requireContext().getColor(R.color.gift_card_partial_covered_accent))
                    val message = SpannableString(getString(R.string.gift_card_partial_covered_message, bannerWarning.deductionTotal))
                    val highlightedMessage = message.boldSubstring(bannerWarning.deductionTotal.toString())
                    messageView.text = highlightedMessage
                }
                is GiftCardBannerWarning.NotCovered -> {
                    giftCardBannerWarningConstraintLayout.setBackgroundColor(requireContext().getColor(R.color.gift_card_not_covered_background))
                    iconView.setColorFilter(requireContext().getColor(R.color.gift_card_not_covered_accent))
                    messageView.setTextColor(requireContext().getColor(R.color.gift_card_not_covered_accent))
                    // Unlike the other two cases, this message is a fixed string with no amount.
                    messageView.setText(R.string.gift_card_not_covered_message)
                }
                is GiftCardBannerWarning.None -> {
                    // no-op
                }
            }
        }
    }

    private fun showRedeemError(cartError: CheckoutErrorCode?) {
        // A null cartError falls back to the generic redeem error; otherwise CartUtils maps the
        // code to a string resource.
        val errorMessageId = cartError?.let {
            CartUtils.getErrorMessageRes(cartError)
        } ?: R.string.gift_card_redeem_error
        // The error stays on the input layout until resetLayout runs on the next text change.
        requireBinding.codeLayout.error = getString(errorMessageId)
    }

    private fun showGenericError() {
        Toast.makeText(requireContext(), getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
    }

    private fun showInfoDialog() {
        // dismissOnDestroy ties the dialog to the view lifecycle, so it is closed when the view is
        // destroyed.
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.InfoAlertDialog)
            .setTitle(getString(R.string.gift_card_info_dialog_title))
            .setMessage(getString(R.string.gift_card_info_dialog_message))
            .setPositiveButton(getString(R.string.dialog_ok)) { dialog, _ ->
                dialog.dismiss()
            }.create().dismissOnDestroy(viewLifecycleOwner.lifecycle)
        dialog.show()
    }

    private fun showRemoveConfirmation(giftCard: GiftCard) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ConfirmationAlertDialog)
            .setTitle(getString(R.string.gift_card_remove))
            .setMessage(getString(R.string.gift_card_remove_dialog_message))
            .setPositiveButton(R.string.gift_card_remove) { _, _ ->
                viewModel.onAction(GiftCardAction.OnRemoveGiftCard(giftCard))
            }
            .setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }.create().dismissOnDestroy(viewLifecycleOwner.lifecycle)
        dialog.show()
    }

    companion object {
        private const val GIFT_CARD_INFO_KEY = "GIFT_CARD_INFO_KEY"
        /**
         * The GiftCardsInfo is stored in the bundle under GIFT_CARD_INFO_KEY and read back in
         * onViewCreated through getSerializableCompat, so it must be Serializable.
         */
        fun newInstance(giftCardsInfo: GiftCardsInfo) =
            GiftCardFragment().apply {
                arguments =
                    bundleOf(
                        GIFT_CARD_INFO_KEY to giftCardsInfo
                    )
            }
    }
}
