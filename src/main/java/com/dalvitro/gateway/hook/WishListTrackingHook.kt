/*
 * Turns a wishlist change described in a bundle into a tracking event, converting the article to a
 * product model first.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.tracking.EventIntentRouter
import app.util.getSerializableCompat
import com.dalvitro.android.data.hook.TrackWishListHook
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.gateway.event.toProductModel

class WishListTrackingHook(private val eventTracker: EventIntentRouter) : TrackWishListHook {

    override suspend fun execute(bundle: Bundle) {
        // The article is mapped with toProductModel(null). If it is missing or of another type, no
        // event is tracked at all.
        val article = bundle.getSerializableCompat("ARTICLE_KEY", ArticleCommonProperties::class.java)
            ?.toProductModel(null)
        val additionSource = bundle.getString("ADDITION_SOURCE_KEY") ?: ""
        // getBoolean returns false when the key is absent.
        val addToWishList = bundle.getBoolean("IS_ADD_TO_WISHLIST_KEY")

        when {
            article == null -> {}
            addToWishList -> eventTracker.trackWishlistRemove(article, additionSource)
            else -> eventTracker.trackWishlistAdd(article)
        }
    }
}
