/*
 * Sends wishlist events through the inherited sendEvent under the wish-list event name, using a
 * different DATA shape for each method: a single Parcelable product, an ArrayList of products, or
 * a nested Bundle holding product and source.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.os.Bundle
import app.model.TrackedProduct
import app.tracking3.WishlistTracker

internal class WishListEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.WISH_LIST_EVENT"), WishlistTracker {

    override fun trackWishlistAdd(product: TrackedProduct) =
            Bundle().apply { putParcelable("com.dalvitro.common.content.constant.DATA", product) }.let { sendEvent("com.dalvitro.tracking.action.TRACK_REMOVE_FROM_WISH_LIST", it) }

    override fun trackWishlistImpression(articles: Array<TrackedProduct>) =
            Bundle().apply { putParcelableArrayList("com.dalvitro.common.content.constant.DATA", ArrayList(articles.asList())) }
                    .let { sendEvent("com.dalvitro.tracking.action.TRACK_WISH_LIST", it) }

    override fun trackWishlistRemove(product: TrackedProduct, source: String) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putParcelable("PRODUCT", product)
                            putString("SOURCE", source)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_ADD_TO_WISH_LIST", it) }

}
