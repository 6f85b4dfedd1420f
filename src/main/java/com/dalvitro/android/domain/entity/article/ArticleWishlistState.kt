/*
 * Holds the three wishlist states an article can be in: added, not added, or adding disabled.
 */
package com.dalvitro.android.domain.entity.article

enum class ArticleWishlistState {
    ADDED, NOT_ADDED, ADDING_DISABLED
}
