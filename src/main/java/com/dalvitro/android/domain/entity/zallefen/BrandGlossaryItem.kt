/*
 * Pairs a glossary entry's name and url with an optional content redirect, as a DomainEntity.
 */
package com.dalvitro.android.domain.entity.zallefen

import com.dalvitro.android.domain.entity.DomainEntity
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect

data class BrandGlossaryItem(
    val name: String,
    val url: String,
    val contentLinkRedirect: ContentLinkRedirect?
) : DomainEntity
