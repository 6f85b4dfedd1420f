/*
 * Shows rich text in a bottom sheet that opens fully expanded. newInstance puts the text into the
 * fragment arguments, onCreate copies it into pageContent, and onCreateView renders it, so the
 * text is read before the view needs it and is restored from the arguments when the fragment is
 * recreated. Tapping a link sends the URL to DeeplinkRouter and closes the sheet, and the icon
 * closes it too.
 */
package com.dalvitro.gateway.ui.presentation.screen.banners

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.richtext.setRichText
import app.ui.binding.DetailScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvitro.gateway.deeplink.DeeplinkRouter

class PageContentBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_PAGE_CONTENT = "EXTRA_PAGE_CONTENT"

        fun newInstance(pageContent: String): PageContentBottomSheetFragment {
            val args = Bundle()
            args.putString(EXTRA_PAGE_CONTENT, pageContent)
            val fragment = PageContentBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var pageContent = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show listener, when the dialog's layout, including the sheet
        // container, is in place.
        dialog.setOnShowListener(DialogInterface.OnShowListener { di ->
            expandBottomSheet(di)
        })
        return dialog
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // If the dialog is not a BottomSheetDialog or the sheet container is missing, the dialog
        // keeps its default state.
        val dialog = di as? BottomSheetDialog
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isFitToContents = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, pageContent stays the empty string.
        arguments?.let {
            pageContent = it.getString(EXTRA_PAGE_CONTENT) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DetailScreenBinding.inflate(inflater, container, false)

        binding.iconView.setOnClickListener {
            onCloseButtonClicked(it)
        }

        // The link callback opens the URL before dismissing, so requireContext still has an
        // attached fragment.
        binding.subtitleView.setRichText(pageContent) { url ->
            DeeplinkRouter.openUrl(requireContext(), url)
            dismiss()
        }

        return binding.root
    }

    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }
}
