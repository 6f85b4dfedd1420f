/*
 * Describes where a content link leads, and is Parcelable so Android components can pass it
 * between them.
 */
package com.dalvitro.android.domain.entity.search

import android.os.Parcelable
import com.dalvitro.android.domain.entity.DomainEntity
import kotlinx.parcelize.Parcelize

/**
 * Only id and contentLinkRedirectType are required; url and urlParams default to null.
 */
@Parcelize
data class ContentLinkRedirect(
    val id: String,
    val url: String? = null,
    val urlParams: String? = null,
    val contentLinkRedirectType: ContentLinkRedirectType
) : DomainEntity, Parcelable
