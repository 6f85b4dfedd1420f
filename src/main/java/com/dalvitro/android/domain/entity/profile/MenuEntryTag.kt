/*
 * Tags identifying profile menu entries; each ProfileMenuItem carries one, and some names, such as
 * HEADER and LEGAL_FOOTER, repeat ItemType values.
 */
package com.dalvitro.android.domain.entity.profile

enum class MenuEntryTag {
    AUTHENTICATION,
    MY_ORDERS,
    SETTINGS,
    LOG_OUT,
    CHOOSE_LANGUAGE,
    FAQ,
    ABOUT_US,
    IMPRINT,
    TERMS_AND_CONDITIONS,
    PRIVACY,
    HEADER,
    DEBUG,
    LEGAL_FOOTER,
    VOUCHER_DETAILS,
    GIFT_CARD_DETAILS,
    HOME_CLUB,
    SUBSCRIPTION,
    ADDRESSES,
    STORES,
    REFERRAL_FRIEND_INVITATION,
    INBOX,
    CONTACT,
    SUSTAINABILITY
}
