/*
 * Broadcasts teaser impressions and selections under the CATALOG_EVENT action. Both methods build
 * the same nested payload (the screen name plus the tile under TEASER) and differ only in the
 * sub-action, so receivers tell them apart by that extra alone.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvitro.common.content.Screen
import app.model.ContentTile
import app.tracking3.CampaignTracker

class CatalogEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.CATALOG_EVENT"), CampaignTracker {

    override fun trackTeaser(teaser: ContentTile, screen: Screen): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("SCREEN", screen.screenName)
        data.putParcelable("TEASER", teaser)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_TEASER_IMPRESSION", extras)
    }

    override fun trackCampaign(campaign: ContentTile, screen: Screen): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("SCREEN", screen.screenName)
        // The campaign tile is also stored under the TEASER key, keeping the payload identical to
        // trackTeaser's.
        data.putParcelable("TEASER", campaign)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_TEASER_SELECTION", extras)
    }
}
