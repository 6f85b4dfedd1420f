/*
 * Lists the material kinds an article's materialType can take, including UNKNOWN.
 */
package com.dalvitro.android.domain.entity.article

enum class ArticleMaterialType {
    TRADING_GOOD,
    FABRIC_SAMPLES,
    SPARE_PART,
    SERVICE,
    NON_STOCK,
    GIFT_CARD,
    UNKNOWN
}
