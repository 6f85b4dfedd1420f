/*
 * Builds the view for one visual navigation block: a header with a title and an optional see-all
 * link, placed above a RecyclerView of the block's items. Taps on see-all and taps on items both
 * reach the same callback as a URL plus a mapping target. LayoutMode then chooses between a grid
 * with even column spacing and a horizontally scrolling list with start and end padding. The
 * returned root is inflated without being attached, and parentView only supplies its layout
 * params.
 */
package com.dalvitro.gateway.ui.view.contentPage.visualNavigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.SpaceItemDecoration
import app.resources4.DimenIds
import app.ui.binding.RecyclerListBinding2 as RecyclerListBinding
import app.util.isNotNullOrEmpty
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.util.DeviceUtils
import viewpadding.setEndPadding
import viewpadding.setStartPadding

internal object VisualNavigationViewBuilder {

    fun createView(
        visualNavigation: ContentPage.VisualNavigation,
        context: Context,
        onLinkResponseClicked: (url: String?, target: UrlMappingTarget) -> Unit,
        isPortrait: Boolean,
        parentView: ViewGroup
    ): View {

        val binding = RecyclerListBinding.inflate(LayoutInflater.from(context), parentView, false)
        val root = binding.root
        val title = visualNavigation.title

        binding.subtitleView.text = title
        // The header appears if there is either a non-empty title or a see-all label. With
        // neither, it collapses completely.
        val showHeader = title.isNotNullOrEmpty() || visualNavigation.seeAllLabel != null
        binding.headerLinearLayout.visibility = if (showHeader) View.VISIBLE else View.GONE

        binding.seeAllTextView.visibility =
            if (visualNavigation.seeAllLabel != null) View.VISIBLE else View.GONE
        binding.seeAllTextView.text = visualNavigation.seeAllLabel
        // The listener is set even when there is no link. In that case seeAllLinkResponse is null
        // and a tap does nothing.
        binding.seeAllTextView.setOnClickListener {
            visualNavigation.seeAllLinkResponse?.let {
                onLinkResponseClicked(it.url, it.urlMappingTarget)
            }
        }

        binding.recyclerView.apply {
            // The item callback unpacks each LinkResponse into url and urlMappingTarget, so both
            // kinds of tap reach the caller in the same form.
            adapter = VisualNavigationAdapter(
                items = visualNavigation.items,
                itemClickAction = { dto: ContentPage.LinkResponse ->
                    onLinkResponseClicked(
                        dto.url,
                        dto.urlMappingTarget
                    )
                },
                renderingType = visualNavigation.renderingType
            )
        }

        val layoutMode = LayoutMode.LayoutModeFactory.create(
            isTablet = DeviceUtils.isTablet(),
            isInPortrait = isPortrait,
            type = visualNavigation.renderingType
        )
        // One spacing dimension serves both modes: it is the gap between grid cells and is also
        // passed to the list decoration.
        val rowSpacing = context.resources.getDimensionPixelSize(DimenIds.itemSpacing)

        if (layoutMode is LayoutMode.Grid) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, layoutMode.getSpanCount())
            // The decoration must get the same span count as the GridLayoutManager. Otherwise its
            // column math would assign offsets to the wrong cells.
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    itemSpacingInPx = rowSpacing,
                    spanCount = layoutMode.getSpanCount()
                )
            )
        } else {
            // List mode scrolls horizontally
            binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The start and end padding come from two separate dimensions, so the two edges can
            // differ.
            val leftRightPadding = context.resources.getDimensionPixelSize(DimenIds.listStartPadding)
            binding.recyclerView.setStartPadding(leftRightPadding)
            binding.recyclerView.setEndPadding(
                context.resources.getDimensionPixelSize(
                    DimenIds.listEndPadding
                )
            )
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(0, rowSpacing))
        }

        return root
    }
}
