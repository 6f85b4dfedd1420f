/*
 * Maps a URL-mapping GraphQL result into two domain shapes. The first is a UrlMappingTarget used
 * by MappingApiImpl. The second is a ContentLinkRedirect built from a single target variant. Each
 * shape branches on which typed fragment variant is present, and each falls back to an unknown
 * target when nothing matches.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.urlMapping

import app.content.URLTargetFragment
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetArticle
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetContentPage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetExternal
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetProductList
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetUnknown
import com.apollographql.apollo.api.Response
import queries.UrlMappingTargetQuery

/**
 * The result is null-safe throughout. Missing data, a missing target or a missing fragment all
 * reach the else branch and give UrlMappingTargetUnknown with a null path.
 */
internal fun Response<UrlMappingTargetQuery.Data>.mapToDomain(): UrlMappingTarget {
    val urlMappingTarget = data()?.urlmapping_v2?.target
    return with(urlMappingTarget?.fragments?.uRLTargetFragment) {
        // The checks run in order, so if several variants were non-null, the content tree node
        // would win over article, content page, external and unknown.
        when {
            // A content tree node is treated as a product list whose id is the node's id.
            this?.asUrlMappingTarget_ContentTreeNode != null -> asUrlMappingTarget_ContentTreeNode.mapToDomain()
            this?.asUrlMappingTarget_Article != null -> asUrlMappingTarget_Article.mapToDomain()
            this?.asUrlMappingTarget_ContentPage != null -> asUrlMappingTarget_ContentPage.mapToDomain()
            // The external variant keeps no path, unlike the unknown variant below.
            this?.asUrlMappingTarget_External != null -> UrlMappingTargetExternal()
            this?.asUrlMappingTarget_Unknown != null -> UrlMappingTargetUnknown(targetPath = asUrlMappingTarget_Unknown.targetPath)
            else -> UrlMappingTargetUnknown(targetPath = null)
        }
    }
}

/**
 * Unlike the Response mapper, this one matches on the runtime type of a single variant. It also
 * keeps URLs and parameters for redirects.
 */
fun URLTargetFragment.UrlMappingTarget2.mapToDomain(): ContentLinkRedirect {
    return when (this) {
        is URLTargetFragment.AsUrlMappingTarget_Article -> {
            ContentLinkRedirect(
                id = sku,
                contentLinkRedirectType = ContentLinkRedirectType.ARTICLE,
            )
        }

        is URLTargetFragment.AsUrlMappingTarget_ContentPage -> {
            ContentLinkRedirect(
                id = id,
                contentLinkRedirectType = ContentLinkRedirectType.CONTENT_PAGE,
            )
        }

        is URLTargetFragment.AsUrlMappingTarget_ContentTreeNode -> {
            // The url is null when the node itself is absent, even though the id and urlParams are
            // still copied.
            ContentLinkRedirect(
                id = id,
                url = contentTreeNode?.urlPath,
                urlParams = urlParams,
                contentLinkRedirectType = ContentLinkRedirectType.CONTENT_TREE_NODE,
            )
        }

        is URLTargetFragment.AsUrlMappingTarget_External -> {
            // External and unknown targets carry an empty id, so callers must rely on the url and
            // the type.
            ContentLinkRedirect(
                id = "",
                url = targetPath,
                contentLinkRedirectType = ContentLinkRedirectType.EXTERNAL,
            )
        }

        is URLTargetFragment.AsUrlMappingTarget_Unknown -> {
            ContentLinkRedirect(
                id = "",
                url = targetPath,
                contentLinkRedirectType = ContentLinkRedirectType.UNKNOWN,
            )
        }
        else -> {
            ContentLinkRedirect(
                id = "",
                contentLinkRedirectType = ContentLinkRedirectType.UNKNOWN,
            )
        }
    }
}

/**
 * The productListId is null when the response has no content tree node.
 */
private fun URLTargetFragment.AsUrlMappingTarget_ContentTreeNode.mapToDomain(): UrlMappingTargetProductList = UrlMappingTargetProductList(productListId = contentTreeNode?.id)

/**
 * The sku is null when the article object is missing.
 */
private fun URLTargetFragment.AsUrlMappingTarget_Article.mapToDomain(): UrlMappingTargetArticle = UrlMappingTargetArticle(sku = article?.sku)

private fun URLTargetFragment.AsUrlMappingTarget_ContentPage.mapToDomain(): UrlMappingTargetContentPage = UrlMappingTargetContentPage(id = id)
