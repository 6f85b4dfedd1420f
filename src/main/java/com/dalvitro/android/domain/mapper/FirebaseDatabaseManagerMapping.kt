/*
 * Turns loosely typed maps, keyed by the companion's string constants, into legal pages,
 * marketplace links and web view page links. The class keeps no state, so one instance serves any
 * number of calls in any order. A missing key becomes an empty string in every result except
 * marketplace links, where it stays null.
 */
package com.dalvitro.android.domain.mapper

import app.config4.LegalPage
import app.config4.WebViewPageLinks
import com.dalvitro.android.domain.entity.firebase.MarketplaceLinks

class FirebaseDatabaseManagerMapping {

    companion object {
        const val ID = "id"
        const val LINK = "link"
        const val BROWSER_LINK = "browser_link"
        const val CONTENT_PAGE_ID = "content_page_id"
        const val TITLE = "title"
        const val ICON = "icon"

        const val ADDRESSES = "customer_addresses"
        const val NOTIFICATIONS = "customer_notifications"
        const val ORDERS = "customer_orders"
        const val GIFTCARD_CHECKOUT = "giftcard_checkout"
        const val CONTACT_LINK = "contact_link"
        const val HELP_LINK = "help_link"
    }

    /**
     * Each absent key falls back to "", so a map holding only id and title yields the other four
     * fields empty.
     */
    private fun mapToLegalPage(hashMap: HashMap<String, String>) = LegalPage(
        id = hashMap[ID] ?: "",
        link = hashMap[LINK] ?: "",
        browserLink = hashMap[BROWSER_LINK] ?: "",
        contentPageId = hashMap[CONTENT_PAGE_ID] ?: "",
        title = hashMap[TITLE] ?: "",
        iconAndroid = hashMap[ICON] ?: ""
    )

    /**
     * Keeps the input order and size; an empty list gives an empty list.
     */
    fun mapToLegalPages(list: ArrayList<HashMap<String, String>>) = list.map { map ->
        mapToLegalPage(map)
    }

    /**
     * The as? String cast turns a missing entry or a non-string value into null instead of
     * throwing.
     */
    fun mapToMarketplaceLinks(hashMap: HashMap<String, Any>) = MarketplaceLinks(
        contactLink = hashMap[CONTACT_LINK] as? String,
        helpLink = hashMap[HELP_LINK] as? String
    )

    /**
     * Casts like mapToMarketplaceLinks but defaults to "", so a numeric value under orders ends up
     * empty.
     */
    fun mapToWebViewPageLinks(map: Map<String, Any>) = WebViewPageLinks(
        addresses = map[ADDRESSES] as? String ?: "",
        notifications = map[NOTIFICATIONS] as? String ?:"",
        orders = map[ORDERS] as? String ?:"",
        giftcardCheckout = map[GIFTCARD_CHECKOUT] as? String ?: ""
    )
}
