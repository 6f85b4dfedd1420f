/*
 * Declares tracking for campaign and teaser content tiles, each tied to the screen where it
 * appears.
 */
package app.tracking3

import android.content.Intent
import app.model.ContentTile
import com.dalvitro.common.content.Screen

interface CampaignTracker {

    fun trackCampaign(campaign: ContentTile, screen: Screen): Intent?

    fun trackTeaser(teaser: ContentTile, screen: Screen): Intent?
}
