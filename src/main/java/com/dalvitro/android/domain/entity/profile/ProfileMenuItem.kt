package com.dalvitro.android.domain.entity.profile

import java.io.Serializable

/**
 * Data class for representing the profile view menu content
 *
 * @param iconResId R.class.drawable resource Id
 * @param titleResId R.class.string resource Id
 * @param itemType type of the profile menu item
 * @param displayMode the [DisplayMode] of the item
 * @param tag menu item tag
 * @param imageUrl url for loading external images
 * @param badgeNumber number shown in the item's badge
 * @param pageUrl external web browser link
 * @param contentUrl relative path for content page
 */
data class ProfileMenuItem(
    val iconResId: Int,
    val titleResId: Int,
    val itemType: ItemType,
    val displayMode: DisplayMode,
    val tag: MenuEntryTag,
    val imageUrl: String? = null,
    val textString: String? = null,
    val badgeNumber: Int = 0,
    val pageUrl: String? = null,
    val contentUrl: String = "",
    val contentPageId: String? = null,
    val badgeText: String? = null
) : Serializable {

    /**
     * True for any non-empty pageUrl; null and empty string both mean no link.
     */
    fun isBrowserLink() = !pageUrl.isNullOrEmpty()

    /**
     * Keyed on contentPageId, not contentUrl, which defaults to empty rather than null.
     */
    fun isContentPage() = !contentPageId.isNullOrEmpty()
}
