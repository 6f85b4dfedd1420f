/*
 * Converts the Apollo glossary query response into domain entities. The response maps to sections,
 * each section to its brand items, and each brand's target fragment to a content link redirect. A
 * missing payload yields an empty section list, and null brands are dropped.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.glossary

import app.content.ZalleFenTargetFragment
import com.dalvitro.android.domain.entity.zallefen.BrandGlossaryItem
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSection
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.apollographql.apollo.api.Response
import queries.ZalleFenQuery

fun Response<ZalleFenQuery.Data>.mapToDomain(): ZalleFenSections {
    // A null data payload, glossary or sections list collapses to an empty list rather than
    // failing.
    val sections = this.data()?.zalleFen?.sections?.map { it.mapToDomain() } ?: emptyList()

    return ZalleFenSections(zalleFenSection = sections)
}

fun ZalleFenQuery.Section.mapToDomain(): ZalleFenSection {
    return ZalleFenSection(
        key = this.key,
        zalleFenItem = this.brands.mapNotNull { it?.mapToDomain() }
    )
}

fun ZalleFenQuery.Brand.mapToDomain(): BrandGlossaryItem {
    return BrandGlossaryItem(
        name = this.name,
        url = this.url,
        contentLinkRedirect = this.target.fragments.zalleFenTargetFragment.mapToDomain()
    )
}

/**
 * Tries the content-page variant first, then the tree-node one; if neither cast matches, the
 * result is null.
 */
private fun ZalleFenTargetFragment.mapToDomain(): ContentLinkRedirect? =
    asUrlMappingTarget_ContentPage?.mapToDomain()
        ?: asUrlMappingTarget_ContentTreeNode?.mapToDomain()

fun ZalleFenTargetFragment.ZalleFenTarget.mapToDomain(): ContentLinkRedirect = when(this) {
    is ZalleFenTargetFragment.AsUrlMappingTargetContentPage -> {
        ContentLinkRedirect(
            id = this.id,
            contentLinkRedirectType = ContentLinkRedirectType.CONTENT_PAGE
        )
    }
    is ZalleFenTargetFragment.AsUrlMappingTargetContentTreeNode -> {
        // Only tree-node targets carry a URL path and parameters; the path is null when the node
        // is absent.
        ContentLinkRedirect(
            id = this.id,
            url = this.contentTreeNode?.urlPath,
            urlParams = this.urlParams,
            contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE
        )
    }
    else -> {
        // Any other target type maps to an UNKNOWN redirect with an empty id.
        ContentLinkRedirect(
            id = "",
            contentLinkRedirectType = ContentLinkRedirectType.UNKNOWN
        )
    }
}
