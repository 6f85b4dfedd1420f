/*
 * A callback interface whose method takes no arguments and is invoked when wishlist data changes.
 */
package com.dalvitro.android.domain.repository.wishlist

interface OnWishlistChangeListener {
    fun onWishListDataChanged()
}
