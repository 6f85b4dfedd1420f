/*
 * Callable contact handler for a marketplace seller: it either opens the contact link in the
 * browser or asks the dialog fragment to send an email.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace

import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.firebase.MarketplaceLinks
import navigation3.openUrlInBrowser

internal class ContactSellerAction(
    private val marketplaceSeller: MarketplaceSeller,
    private val fragment: MarketplaceSellerDialogFragment,
    private val marketplaceLinks: MarketplaceLinks
) : () -> Unit {

    override fun invoke() {
        when {
            // Only an isHome24 seller without an email goes to the browser; every other case
            // reaches sendEmail, including a non-isHome24 seller whose email is null.
            marketplaceSeller.isHome24 && marketplaceSeller.email == null -> {
                openUrlInBrowser(fragment.requireActivity(), marketplaceLinks.contactLink)
            }
            else -> fragment.sendEmail(marketplaceSeller.email)
        }
    }
}
