package com.dalvitro.android.domain.entity.profile

/**
 * Different types of the profile menu items.
 */
enum class ItemType {
    /**
     * Separate from MenuEntryTag; an item stores both, set independently.
     */
    AUTHENTICATION,
    HEADER,
    ITEM,
    LOGOUT,
    LEGAL_FOOTER
}
