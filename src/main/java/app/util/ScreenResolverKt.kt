/*
 * Maps a URL screen name to its Screen value by exact, case-sensitive lookup, falling back to
 * Screen.UNDEFINED for any name not listed.
 */
package app.util

import com.dalvitro.common.content.Screen

fun String.toScreen(): Screen {
    // Six names, including user_orders, user_profile and contact_page, all map to
    // Screen.CONTENT_PAGE, so the mapping cannot be reversed. The map is rebuilt on every call.
    val urlNameToScreen = mapOf(
        "search_by_voice" to Screen.SEARCH_BY_VOICE,
        "appreview" to Screen.APP_REVIEW,
        "support" to Screen.SUPPORT,
        "user_addresses" to Screen.CONTENT_PAGE,
        "domain" to Screen.DOMAIN,
        "aboutus" to Screen.ABOUT_US,
        "account" to Screen.ACCOUNT,
        "termsofuse" to Screen.TERMS_OF_USE,
        "wishlist" to Screen.WISH_LIST,
        "search" to Screen.SEARCH_INPUT,
        "showroom" to Screen.SHOW_ROOM,
        "privacy" to Screen.PRIVACY,
        "user_orders" to Screen.CONTENT_PAGE,
        "magazine" to Screen.MAGAZINE,
        "sortiment" to Screen.ASSORTMENT,
        "ar" to Screen.AR,
        "cart" to Screen.CART,
        "home" to Screen.HOME,
        "user" to Screen.USER,
        "onboarding" to Screen.ON_BOARDING,
        "inbox" to Screen.INBOX,
        "login" to Screen.LOGIN,
        "content_page" to Screen.CONTENT_PAGE,
        "user_notifications" to Screen.CONTENT_PAGE,
        "app_tracking" to Screen.APP_TRACKING,
        "user_profile" to Screen.CONTENT_PAGE,
        "contact_page" to Screen.CONTENT_PAGE,
        "newsfeed" to Screen.NEWS_FEED,
        "checkout" to Screen.CHECKOUT,
        "imprint" to Screen.IMPRINT,
        "pwd_reset" to Screen.PWD_RESET,
        "sign_up" to Screen.SIGN_UP
    )

    // No trimming or lowercasing happens, so "Cart" or " cart" resolve to UNDEFINED.
    return urlNameToScreen.getOrDefault(this, Screen.UNDEFINED)
}
