/*
 * Fills the seller page from the MarketplaceSeller passed to newInstance: name, logo, optional
 * contact lines and one row per legal item. Legal rows call showLegalInfo on the parent
 * MarketplaceContainerFragment. The contact and help buttons are wired only after
 * findMarketplaceLinks returns, inside a coroutine tied to the view.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.GatewayComponentHolder
import app.imageloading.ImageLoader
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.gateway.manager.firebasedatabase.FirebaseDatabaseManager
import kotlinx.coroutines.launch
import resources.R

/**
 * The seller page of the marketplace sheet: who sells the article, how to reach them, and their
 * legal pages, each of which the hosting sheet pushes on top of this page.
 */
class MarketplaceFragment : Fragment() {

    lateinit var databaseManager: FirebaseDatabaseManager

    override fun onAttach(context: Context) {
        GatewayComponentHolder.gatewayComponent.inject2(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_marketplace_seller, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        val seller = requireArguments().getSerializable(ARG_SELLER) as MarketplaceSeller

        view.findViewById<TextView>(R.id.marketplace_seller_name).text = seller.sellerName
        view.findViewById<ImageView>(R.id.marketplace_seller_logo).apply {
            isVisible = seller.logoImage != null
            ImageLoader.loadWhenLaidOut(seller.logoImage, this)
        }
        showLine(view.findViewById(R.id.marketplace_seller_working_hours), seller.workingHours)
        showLine(view.findViewById(R.id.marketplace_seller_phone), seller.phone)
        showLine(view.findViewById(R.id.marketplace_seller_email), seller.email)

        val legalItems = view.findViewById<LinearLayout>(R.id.marketplace_seller_legal_items)
        // Each row is inflated against the list to get its layout params but is attached by
        // addView; the item layout's root must be a TextView or the cast throws.
        seller.marketplaceLegalItems.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_marketplace_legal, legalItems, false) as TextView
            row.text = item.title
            // When the parent is of any other type, the tap does nothing.
            row.setOnClickListener { (parentFragment as? MarketplaceContainerFragment)?.showLegalInfo(item) }
            legalItems.addView(row)
        }

        val contactButton = view.findViewById<View>(R.id.marketplace_seller_contact)
        val helpLink = view.findViewById<View>(R.id.marketplace_seller_help)
        // The links come from the remote database; the buttons work once they have arrived.
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed and never wires buttons of a dead view.
            val links = databaseManager.findMarketplaceLinks()
            val contact = ContactSellerAction(seller, this@MarketplaceFragment, links)
            val help = OpenHelpLinkAction(this@MarketplaceFragment, links)
            // contact and help are invoked as functions on each tap and reuse the links fetched
            // once.
            contactButton.setOnClickListener { contact() }
            helpLink.setOnClickListener { help() }
        }
    }

    /**
     * Shows the value and hides the line when the value is null or empty, so absent details leave
     * no gap.
     */
    private fun showLine(textView: TextView, value: String?) {
        textView.text = value
        textView.isVisible = !value.isNullOrEmpty()
    }

    /**
     * Opens the mail app with the seller's address; a null address opens it with none filled in.
     */
    fun sendEmail(email: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.orEmpty()))
        // Starts the mail app only when some app resolves the mailto intent; otherwise
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        private const val ARG_SELLER = "MARKETPLACE_SELLER"

        fun newInstance(marketplaceSeller: MarketplaceSeller) = MarketplaceFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SELLER, marketplaceSeller) }
        }
    }
}

/**
 * Another name for MarketplaceFragment; both names refer to the same class.
 */
typealias MarketplaceSellerDialogFragment = MarketplaceFragment
