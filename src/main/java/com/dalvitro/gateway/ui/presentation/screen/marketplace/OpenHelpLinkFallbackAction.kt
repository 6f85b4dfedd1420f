/*
 * Callable that, like OpenHelpLinkAction, opens the marketplace help link in the browser through
 * the dialog fragment's activity, which must be attached.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace

import com.dalvitro.android.domain.entity.firebase.MarketplaceLinks
import navigation3.openUrlInBrowser

internal class OpenHelpLinkFallbackAction(
    private val fragment: MarketplaceSellerDialogFragment,
    private val marketplaceLinks: MarketplaceLinks
) : () -> Unit {

    override fun invoke() {
        openUrlInBrowser(fragment.requireActivity(), marketplaceLinks.helpLink)
    }
}
