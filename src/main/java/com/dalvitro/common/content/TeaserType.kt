/*
 * Enumerates seven teaser kinds, with no extra data attached.
 */
package com.dalvitro.common.content

enum class TeaserType {
    TAB_BAR,
    TOP_BANNER,
    TOP_TEASER,
    GLOBAL_RIBBON,
    VOUCHER_BANNER,
    INSPIRATIONAL_TEASER,
    OFFER_TEASER
}
