/*
 * Reports teaser impressions and taps from a ConfigStateSource as Firebase promotion events.
 * editArgs feeds view_promotion, while summaryArgs and retainedArgs both feed select_promotion
 * with the same fields, so the two tap sources send identical events. Each handler reads the
 * TEASER tile from the incoming bundle and copies the fields built by toPromotionBundle into a new
 * event bundle, passing the adapter's current locale as text.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.util.LocaleKeys
import com.dalvitro.common.content.TeaserType
import app.model.ContentTile
import com.dalvitro.tracking.util.bind
import state.ConfigStateSource

class FirebaseCatalogTracker(
    firebaseAdapter: FirebaseAdapter,
    private val catalogChannel: ConfigStateSource
) : FirebaseBaseTracker(firebaseAdapter) {
    override fun subscribeToEvents() {
        catalogChannel.run {
            editArgs.bind(this@FirebaseCatalogTracker, ::onTeaserImpression)
            summaryArgs.bind(this@FirebaseCatalogTracker, ::onTeaserSelected)
            retainedArgs.bind(this@FirebaseCatalogTracker, ::onPromoBannerTap)
        }
    }

    private fun onTeaserImpression(it: Bundle) {
        // The locale is read on each event, so a locale change shows up from the next event on.
        val locale = adapter.locale.toString()
        Bundle().apply {
            putAll(it.getParcelable<ContentTile>("TEASER")?.toPromotionBundle(locale))
        }.also {
            adapter.trackEvent("view_promotion", it)
        }
    }

    private fun onTeaserSelected(it: Bundle) {
        Bundle().apply {
            val locale = adapter.locale.toString()
            putAll(it.getParcelable<ContentTile>("TEASER")?.toPromotionBundle(locale))
        }.also {
            adapter.trackEvent("select_promotion", it)
        }
    }

    private fun onPromoBannerTap(it: Bundle) {
        val locale = adapter.locale.toString()
        Bundle().apply {
            putAll(it.getParcelable<ContentTile>("TEASER")?.toPromotionBundle(locale))
        }.also {
            adapter.trackEvent("select_promotion", it)
        }
    }

    private fun ContentTile.toPromotionBundle(locale: String) = Bundle().apply {
        // without an explicit placement, fall back to the locale key of the teaser type
        val promotionPlacement = placement ?: when (type) {
            TeaserType.TAB_BAR -> LocaleKeys.tabbarKey(locale)
            TeaserType.TOP_TEASER -> LocaleKeys.topTeaserKey(locale)
            TeaserType.TOP_BANNER -> LocaleKeys.topBannerKey(locale)
            TeaserType.GLOBAL_RIBBON -> LocaleKeys.globalRibbonKey(locale)
            TeaserType.VOUCHER_BANNER -> LocaleKeys.pdpBannerVoucherKey(locale)
            else -> null
        }
        // With placement home_hero and position 3, position becomes home_hero_3. With no placement
        // and a type outside the five listed, the prefix is empty and position is just 3.
        val promotionPlacementPrefix = promotionPlacement?.let { placement -> "${placement}_" }.orEmpty()
        putString("promotion_name", title)
        putString("position", "$promotionPlacementPrefix$position")
    }

    companion object
}
