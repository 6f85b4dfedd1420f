/*
 * Wish list tracking command that declares bundle keys for the article, the add flag and the
 * source, and leaves execute to implementors.
 */
package com.dalvitro.android.data.hook

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

interface TrackWishListHook : ContentCommand {
    companion object {
        const val ARTICLE_KEY: String = "ARTICLE_KEY"
        const val IS_ADD_TO_WISHLIST_KEY: String = "IS_ADD_TO_WISHLIST_KEY"
        const val ADDITION_SOURCE_KEY: String = "ADDITION_SOURCE_KEY"
    }

    override suspend fun execute(bundle: Bundle): Unit

    /**
     * Every implementor shares the interface's name unless it overrides this.
     */
    override val name: String get() {
        return TrackWishListHook::class.java.name
    }
}
