/*
 * Callable that opens the marketplace help link in the browser; requireActivity throws if the
 * fragment is detached.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace

import com.dalvitro.android.domain.entity.firebase.MarketplaceLinks
import navigation3.openUrlInBrowser

internal class OpenHelpLinkAction(
    private val fragment: MarketplaceSellerDialogFragment,
    private val marketplaceLinks: MarketplaceLinks
) : () -> Unit {

    override fun invoke() {
        openUrlInBrowser(fragment.requireActivity(), marketplaceLinks.helpLink)
    }
}
