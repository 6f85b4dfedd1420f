/*
 * Lists the app's tracked screens. Each screen carries a screenName, a screenType and a pageType,
 * which defaults to an empty string. Screens are exposed through Screen2, which makes them
 * Serializable; enum constants serialize by name.
 */
package com.dalvitro.common.content

import androidx.annotation.Keep

@Suppress("SpellCheckingInspection")
@Keep
enum class Screen(override val screenName: String, val screenType: String, override val pageType: String = "") :
    Screen2 {
    /**
     * Several entries share a screenType, such as Menu, Catalog and Search, so only screenName
     * tells a screen apart.
     */
    SPLASH("splash_screen", "Splash"),
    HOME("home", "Home", "Home"),
    INBOX("inbox", "Inbox"),
    ACCOUNT("account", "Account", "MyAccountOverview"),
    LOGIN("login", "Login", "Login"),
    HOME_CLUB("home_club", "Home Club"),
    SIGN_UP("sign_up", "signUp", "Registration"),
    PWD_RESET("pwd_reset", "pwdReset", "ForgotPassword"),
    SEARCH_INPUT("search", "Search"),
    ASSORTMENT("sortiment", "Sortiment", "Sortiment"),
    SEARCH_BY_VOICE("search_by_voice", "Search"),
    SEARCH_ROOT("search_root", "Search"),
    SEARCH_RESULT("search_results", "Catalog", "Search"),
    SEARCH_LAST_SEEN_SLIDER("search_last_seen_slider", "Catalog"),
    SEARCH_AR_SLIDER("search_ar_slider", "Catalog"),
    RELATED_PRODUCT_SLIDER("pdp_related_slider", "Catalog"),
    ACCESSORIES("accessories", "Catalog"),
    WISH_LIST("wishlist", "UserAccount_Wishlist", "Wishlist"),
    CART("cart", "Cart", "Cart"),
    SAVE_FOR_LATER("save_for_later", "SaveForLater"),
    MORE("more", "Menu"),
    /**
     * Unlike most names, this screenName and the CATALOGUE one are slash-separated and end with a
     * slash.
     */
    PDP("product/SKU/", "Product", "Product"),
    FB("fb/SKU/", "FBProduct"),
    PLP("plp_list", "Product"),
    AR("ar", "Ar"),
    AR_WELCOME("ar_welcome", "ArWelcome"),
    AR_TUTORIAL("ar_tutorial", "ArTutorial"),
    OUTLET("outlet", "Outlet"),
    SHOW_ROOM("showroom", "ShowRoom"),
    DEEP_LINK("deep_link", "DeepLink"),
    CATALOGUE("browse_by_category/grid/", "Catalog"),
    APP_TRACKING("app_tracking", "AppTracking"),
    APP_REVIEW("appreview", "AppReview"),
    CAMPAIGN("campaign", "Campaign"),
    NEWS_FEED("news_feed", "NewsFeed"),
    DOMAIN("domain", "Domain"),
    USER("user", "User"),
    SUPPORT("support", "Menu"),
    ABOUT_US("about_us", "Menu"),
    IMPRINT("imprint", "Menu"),
    TERMS_OF_USE("terms_of_use", "Menu"),
    PRIVACY("privacy", "Menu"),
    ON_BOARDING("on_boarding", "Splash"),
    MAGAZINE("magazine", "Campaign"),
    CHECKOUT("checkout", "Checkout", "Checkout"),
    VOUCHER("voucher_manager", "VoucherManager"),
    CONTENT_PAGE("content_page", "ContentPage", "Content"),
    RECOMMENDATION_SLIDER("recommendation_slider", "RecommendationSlider"),
    SHOP_THE_LOOK("shop_the_look", "ContentPage"),
    ORDERS("user_orders", "OrdersOverview"),
    PROFILE("user_profile", "Profile"),
    CONTACT("contact_page", "HelpRequest"),
    SUBSCRIPTION("user_notifications", "Subscriptions"),
    ADDRESS("user_addresses", "Address"),
    CATEGORY("category", "Category", "Category"),
    UNDEFINED("undefined", "Undefined")
}
