/*
 * Shows an explanation of product ranking as a bottom sheet. A toolbar holds the title and a close
 * button, and the body is rendered with Compose. The view is inflated in onCreateView and set up
 * as a bottom sheet in onViewCreated.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.parseAsHtml
import app.di5.GatewayComponentHolder
import app.resources4.StyleIds
import app.ui.binding.ToolbarBinding2 as ToolbarBinding
import app.ui.recycler.setupBottomSheetView
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.theme.AppTheme

class RankingInfoFragment : BaseBottomSheetDialogFragment() {

    private var binding: ToolbarBinding? = null

    /**
     * Dependencies are injected when the fragment is constructed, before any lifecycle callback.
     */
    init {
        GatewayComponentHolder.gatewayComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A local binding, separate from the nullable field, which stays unassigned in the code
        // here.
        val binding = ToolbarBinding.inflate(inflater, container, false)

        binding.toolbar.apply {
            title = getString(StyleIds.ranking_info_title)
            setNavigationOnClickListener { dismiss() }
        }

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                AppTheme {
                    // The HTML content string is parsed and flattened with toString, so it reaches
                    // the composable as plain text without its styling.
                    RankingInfoContent(
                        subtitle = context.getString(StyleIds.ranking_info_content_title),
                        contentText = context
                            ?.getString(StyleIds.ranking_info_content)
                            ?.parseAsHtml()
                            .toString()
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared helper applies the bottom sheet setup to the created root view.
        setupBottomSheetView(view)
    }

    companion object {
        /**
         * Takes no arguments, so the sheet needs no state from its caller.
         */
        fun newInstance(): RankingInfoFragment {
            return RankingInfoFragment()
        }
    }
}
