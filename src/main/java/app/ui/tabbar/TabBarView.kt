/*
 * Builds a horizontal, scrollable row of pill-shaped tab items from a ContentPage.TabBar.
 * setTabBar stores the tab bar, tracker and source screen, clears the old items, tracks one teaser
 * event and then binds each item in order. Active items get a filled pill. Inactive items get a
 * ripple pill that tracks a campaign event when clicked and passes the item's link to the
 * callback. After binding, the row scrolls so that a non-first active item is in view.
 */
package app.ui.tabbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import app.resources4.ColorResources
import app.tracking.EventIntentRouter
import app.ui.createBorderDrawable
import app.ui.binding.FrameTextBinding
import app.ui.binding.ImageTextRowBinding
import app.ui.binding.IncludedListBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.util.dpToPx
import com.dalvitro.android.util.getLayoutInflater
import com.dalvitro.android.util.rippleColor
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.tabBarItemToContent
import com.dalvitro.gateway.event.tabBarToContent
import util.ext.parseColorOr

class TabBarView(context: Context) : HorizontalScrollView(context) {

    /**
     * These lateinit fields are assigned only in setTabBar, so the bind methods and click
     * listeners must not run before it.
     */
    private lateinit var source: Screen

    private val binding: IncludedListBinding = IncludedListBinding
        .inflate(getLayoutInflater(), this)

    private lateinit var tabBar: ContentPage.TabBar
    private lateinit var eventTracker: EventIntentRouter

    /**
     * These colors are the fallbacks used when the tab bar's color strings do not parse.
     */
    private val defaultTextColor = ContextCompat.getColor(context, ColorResources.defaultText)
    private val defaultBackgroundColor = ContextCompat.getColor(context, ColorResources.defaultBackground)

    private companion object

    /**
     * Both item kinds share this pill shape: a 100 dp corner radius and a 1 dp border.
     */
    private fun createPillBackground(backgroundColor: Int, borderColor: Int): GradientDrawable {
        return createBorderDrawable(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            cornerRadiusInPixels = 100.dpToPx(context),
            strokeWidthInPixels = 1.dpToPx(context)
        )
    }

    private fun bindActiveItem(
        item: ContentPage.TabBar.Item
    ) {
        // Each item is attached straight to the container, so one child is added per item, in item
        // order.
        val itemBinding = ImageTextRowBinding.inflate(
            getLayoutInflater(),
            binding.container,
            true
        )

        val backgroundColor = tabBar.activeBackgroundColor.parseColorOr(defaultBackgroundColor)
        val textColor = tabBar.activeTextColor.parseColorOr(defaultTextColor)

        // The same color fills the icon tint, the pill background and the border, so the active
        // pill shows no separate outline.
        itemBinding.applyToCategory.imageTintList = ColorStateList.valueOf(backgroundColor)
        itemBinding.clearAll.apply {
            text = item.text
            setTextColor(textColor)
            background = createPillBackground(
                backgroundColor,
                backgroundColor
            )
        }
    }

    private fun bindInactiveItem(
        item: ContentPage.TabBar.Item,
        index: Int,
        onItemClick: ((ContentPage.LinkResponse) -> Unit)?
    ) {
        val itemBinding = FrameTextBinding.inflate(
            getLayoutInflater(),
            binding.container,
            true
        )

        // colorBackground ends up as the label's text and border color, and colorText as the
        // pill's fill.
        val colorBackground = tabBar.activeBackgroundColor.parseColorOr(defaultTextColor)
        val colorText = tabBar.activeTextColor.parseColorOr(defaultBackgroundColor)

        itemBinding.label.apply {
            text = item.text
            setTextColor(colorBackground)

            // The same drawable serves as content and as ripple mask
            val drawable = createPillBackground(colorText, colorBackground)
            background = RippleDrawable(
                ColorStateList.valueOf(rippleColor(this@TabBarView.context)),
                drawable,
                drawable
            )
        }

        // The campaign event is tracked on every click. The callback runs only when the item has a
        // linkResponse and a callback was given.
        itemBinding.root.setOnClickListener {
            eventTracker.trackCampaign(
                item.tabBarItemToContent(index),
                source,
            )
            item.linkResponse?.let {
                onItemClick?.invoke(it)
            }
        }
    }

    /**
     * Can be called again to rebind: the fields are replaced and the old item views are removed
     * first.
     */
    fun setTabBar(
        tabBar: ContentPage.TabBar,
        eventTracker: EventIntentRouter,
        source: Screen,
        onItemClick: ((ContentPage.LinkResponse) -> Unit)?
    ) {
        // isFillViewport stretches the content to the full width when the items are narrower than
        // the view.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false

        this.tabBar = tabBar
        this.eventTracker = eventTracker
        this.source = source

        // Clearing the container keeps each child index equal to its item's index, which the
        // scroll step in bindItems relies on.
        this.binding.container.removeAllViews()

        eventTracker.trackTeaser(tabBar.tabBarToContent(), source)

        bindItems(tabBar, onItemClick)
    }

    private fun bindItems(
        tabBar: ContentPage.TabBar,
        onItemClick: ((ContentPage.LinkResponse) -> Unit)?
    ) {
        // The index starts at 0, so no scroll happens if no item is active or the first item is.
        // With several active items, the last one wins.
        var activeIndex = 0

        tabBar.items.forEachIndexed { index, item ->
            if (item.isActive) {
                bindActiveItem(item)
                activeIndex = index
            } else {
                bindInactiveItem(item, index, onItemClick)
            }
        }
        if (activeIndex != 0) {
            binding.container.getChildAt(activeIndex)?.let {
                // The scroll waits for a posted run, because the child's left edge is only known
                // after layout. For example, if the active child's left is 240 px, the row scrolls
                // to x = 240.
                binding.root.post {
                    scrollToView(it)
                }
            }
        }
    }

    private fun scrollToView(view: View) {
        binding.root.scrollTo(view.left, 0)
    }
}
