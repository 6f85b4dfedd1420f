/*
 * Shows a bottom sheet dialog with a toolbar title and a rich-text message. Both strings travel
 * through the fragment's argument bundle. The factory stores them under fixed keys, and
 * onCreateView reads them back and binds them. The view binding is held only between onCreateView
 * and onDestroyView.
 */
package com.dalvitro.gateway.ui.view.contentPage.singlemessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.os.bundleOf
import app.richtext.setRichText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import databinding.SingleMessageBinding

class SingleMessageBottomSheet : BottomSheetDialogFragment() {
    private var binding: SingleMessageBinding? = null
    /**
     * Throws if read while binding is null, so it is usable only between onCreateView and
     * onDestroyView.
     */
    private val getBinding: SingleMessageBinding get() = binding!!

    companion object Factory {
        fun newInstance(title: String?, message: String?): SingleMessageBottomSheet {
            return SingleMessageBottomSheet().apply {
                arguments =
                    bundleOf("TITLE_KEY" to title, "MESSAGE_KEY" to message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = SingleMessageBinding.inflate(inflater, container, false)

        bindContent(
            title = requireArguments().getString("TITLE_KEY"),
            message = requireArguments().getString("MESSAGE_KEY")
        )

        return getBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun bindContent(title: String?, message: String?) {
        // The navigation icon closes the sheet. A null message is bound as empty text.
        getBinding.toolbar.setNavigationOnClickListener { dismiss() }
        getBinding.toolbar.title = title
        // Links in the message are routed through the deeplink handling
        getBinding.singleMessageTextView.setRichText(message.orEmpty()) {
            DeeplinkRouter.openUrl(requireContext(), it)
        }
    }
}
