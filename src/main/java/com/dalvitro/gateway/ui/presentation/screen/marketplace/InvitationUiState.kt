package com.dalvitro.gateway.ui.presentation.screen.marketplace

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dalvitro.android.domain.entity.article.MarketplaceLegalItem
import com.dalvitro.android.util.setHtml

/**
 * One legal page of a marketplace seller, pushed by the marketplace sheet on top of the seller page.
 * The sheet shows the page's title; this page shows its content.
 */
class InvitationUiState : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val contentView = TextView(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            movementMethod = LinkMovementMethod.getInstance()
        }
        val legalItem = requireArguments().getSerializable(ARG_LEGAL_ITEM) as MarketplaceLegalItem
        setHtml(contentView, legalItem.content)
        return NestedScrollView(requireContext()).apply { addView(contentView) }
    }

    companion object {
        private const val ARG_LEGAL_ITEM = "ARG_LEGAL_ITEM"

        fun newInstance(legalItem: MarketplaceLegalItem): InvitationUiState =
            InvitationUiState().apply {
                arguments = Bundle().apply { putSerializable(ARG_LEGAL_ITEM, legalItem) }
            }
    }
}
