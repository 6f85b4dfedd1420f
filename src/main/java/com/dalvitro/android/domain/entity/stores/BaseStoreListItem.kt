/*
 * Describes a store entry with separate phone and tablet images, an optional content link and a
 * kind, and is Parcelable so Android components can pass it between them.
 */
package com.dalvitro.android.domain.entity.stores

import android.os.Parcelable
import com.dalvitro.android.domain.entity.DomainEntity
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseStoreListItem(
    val name: String,
    val contentLink: ContentLinkRedirect?,
    val phoneImage: String,
    val tabletImage: String,
    val type: Type
) : DomainEntity, Parcelable {

    /**
     * Adding a kind here breaks every exhaustive when over Type until it is handled.
     */
    enum class Type {
        SHOWROOM,
        OUTLET
    }
}
