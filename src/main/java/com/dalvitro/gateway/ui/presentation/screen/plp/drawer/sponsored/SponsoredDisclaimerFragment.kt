/*
 * Shows a sponsored-content disclaimer for one seller in an expanded bottom sheet. newInstance
 * stores the seller name in the arguments, and onCreateView reads it back. onCreateView also
 * builds a toolbar whose navigation button dismisses the sheet, and renders the Compose disclaimer
 * inside the app theme.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.sponsored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.android.ui.theme.AppTheme
import app.ui.binding.ComposeToolbarBinding
import app.ui.recycler.setupBottomSheetDialogUI
import app.ui.recycler.stringArgument
import resources.R

class SponsoredDisclaimerFragment : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(sellerName: String) = SponsoredDisclaimerFragment().apply {
            // The key must match the one read by the sellerName delegate below.
            arguments = bundleOf("SELLER_NAME_KEY" to sellerName)
        }
    }

    private val sellerName by stringArgument("SELLER_NAME_KEY")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate view
        val view = ComposeToolbarBinding.inflate(inflater, container, false)
        view.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        view.toolbar.setTitle(getString(R.string.u_Sponsored))

        view.composeContent.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // A missing argument shows the disclaimer with an empty seller name.
                    SponsoredDisclaimer(sellerName.orEmpty())
                }
            }
        }

        setupBottomSheetDialogUI(view)
        return view.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog {
        // Replaces the default bottom sheet dialog while keeping the fragment's theme.
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

}
