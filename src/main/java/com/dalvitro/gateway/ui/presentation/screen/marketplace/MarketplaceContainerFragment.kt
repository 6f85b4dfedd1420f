/*
 * Bottom sheet that shows a marketplace seller view and, on request, a legal info view in one
 * child fragment container. onViewCreated reads the seller from the arguments and puts the seller
 * dialog fragment into the container, or dismisses the sheet if there is no seller. showLegalInfo
 * replaces the container with the legal page, swaps the header buttons and pushes a back stack
 * entry. The menu button's handler undoes this: it restores the footer text and the buttons, then
 * pops the back stack. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvitro.android.domain.entity.article.MarketplaceLegalItem
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.gateway.ui.presentation.base.BaseBottomSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainNavigator
import app.ui.binding.FormBinding
import app.res.ViewIds
import app.resources4.StyleIds

class MarketplaceContainerFragment : BaseBottomSheetFragment<MainNavigator>() {

    private var binding: FormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val bindingNonNull get() = binding!!

    private fun showSellerHeader() {
        bindingNonNull.footerText.text = getString(StyleIds.marketplace_order_info_footer_disclaimer)
        bindingNonNull.closeButton.visibility = View.VISIBLE
        bindingNonNull.menuButton.visibility = View.GONE
        // Pops the legal page that showLegalInfo pushed, so the seller fragment below it is shown
        // again.
        childFragmentManager.popBackStackImmediate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding.inflate(inflater, container, false)
        return bindingNonNull.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the binding does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast turns a missing argument, or one of another type, into null, and null
        // leads to dismiss below.
        val marketplaceSeller = arguments
            ?.getSerializable(MARKETPLACE_SELLER_EXTRA) as? MarketplaceSeller

        if (marketplaceSeller != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    ViewIds.fragmentContainer,
                    MarketplaceSellerDialogFragment.newInstance(marketplaceSeller)
                )
                .addToBackStack(MARKETPLACE_SELLER_DIALOG_FRAG)
                .commit()
        } else {
            dismiss()
        }

        bindingNonNull.closeButton.setOnClickListener {
            dismiss()
        }
        bindingNonNull.menuButton.setOnClickListener {
            showSellerHeader()
        }
    }

    /**
     * Reads the binding, so it must be called only while the view exists.
     */
    fun showLegalInfo(marketplaceLegalItem: MarketplaceLegalItem) {
        bindingNonNull.footerText.text = marketplaceLegalItem.title
        bindingNonNull.closeButton.visibility = View.GONE
        bindingNonNull.menuButton.visibility = View.VISIBLE
        // The four animations are used, in order, for enter, exit, and for pop-enter and pop-exit
        // when this entry is popped.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.slide_out_right
            )
            .replace(
                ViewIds.fragmentContainer,
                InvitationUiState.newInstance(marketplaceLegalItem)
            )
            .addToBackStack(MARKETPLACE_LEGAL_DIALOG_FRAG)
            .commit()
    }

    companion object {
        private const val MARKETPLACE_SELLER_EXTRA = "MARKETPLACE_SELLER_EXTRA"
        private const val MARKETPLACE_SELLER_DIALOG_FRAG = "MARKETPLACE_SELLER_DIALOG_FRAG"
        private const val MARKETPLACE_LEGAL_DIALOG_FRAG = "MARKETPLACE_LEGAL_DIALOG_FRAG"

        /**
         * Stores the seller as a Serializable argument, so it is still there when the fragment is
         * recreated from its arguments.
         */
        fun newInstance(marketplaceSeller: MarketplaceSeller): MarketplaceContainerFragment {
            return MarketplaceContainerFragment().apply {
                arguments = Bundle().apply {
                    this.putSerializable(MARKETPLACE_SELLER_EXTRA, marketplaceSeller)
                }
            }
        }

    }
}
