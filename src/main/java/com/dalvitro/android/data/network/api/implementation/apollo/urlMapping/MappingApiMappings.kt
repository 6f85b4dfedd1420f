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
 * Branches are tried in this order and the first non-null fragment wins. Missing data anywhere
 * along the chain, or no matching fragment, gives UrlMappingTargetUnknown with a null targetPath.
 */
internal fun Response<UrlMappingTargetQuery.Data>.mapToDomain(): UrlMappingTarget {
    val urlMappingTarget = data()?.urlmappingV2?.target
    return with(urlMappingTarget?.fragments?.urlTargetFragment) {
        when {
            this?.asContentTreeNode != null -> asContentTreeNode.mapToDomain()
            this?.asArticle != null -> asArticle.mapToDomain()
            this?.asContentPage != null -> asContentPage.mapToDomain()
            // External targets keep no targetPath here, unlike the ContentLinkRedirect mapping
            // below.
            this?.asExternal != null -> UrlMappingTargetExternal()
            this?.asUnknown != null -> UrlMappingTargetUnknown(targetPath = asUnknown.targetPath)
            else -> UrlMappingTargetUnknown(targetPath = null)
        }
    }
}

/**
 * Targets without their own identifier get an empty key. Only content tree nodes carry
 * queryParams.
 */
fun URLTargetFragment.UrlMappingTarget2.mapToDomain(): ContentLinkRedirect {
    return when (this) {
        is URLTargetFragment.AsArticle -> {
            ContentLinkRedirect(
                key = sku,
                redirectType = ContentLinkRedirectType.ARTICLE,
            )
        }

        is URLTargetFragment.AsContentPage -> {
            ContentLinkRedirect(
                key = id,
                redirectType = ContentLinkRedirectType.CONTENT_PAGE,
            )
        }

        is URLTargetFragment.AsContentTreeNode -> {
            ContentLinkRedirect(
                key = id,
                url = contentTreeNode?.urlPath,
                queryParams = urlParams,
                redirectType = ContentLinkRedirectType.CONTENT_TREE_NODE,
            )
        }

        is URLTargetFragment.AsExternal -> {
            ContentLinkRedirect(
                key = "",
                url = targetPath,
                redirectType = ContentLinkRedirectType.EXTERNAL,
            )
        }

        is URLTargetFragment.AsUnknown -> {
            ContentLinkRedirect(
                key = "",
                url = targetPath,
                redirectType = ContentLinkRedirectType.UNKNOWN,
            )
        }
        else -> {
            ContentLinkRedirect(
                key = "",
                redirectType = ContentLinkRedirectType.UNKNOWN,
            )
        }
    }
}

/**
 * categoryId comes from the nested node's id, not the fragment id used as the redirect key above.
 */
private fun URLTargetFragment.AsContentTreeNode.mapToDomain(): UrlMappingTargetProductList = UrlMappingTargetProductList(categoryId = contentTreeNode?.id)

/**
 * articleSku is read from the nested article, whereas the redirect key uses the fragment's own
 * sku.
 */
private fun URLTargetFragment.AsArticle.mapToDomain(): UrlMappingTargetArticle = UrlMappingTargetArticle(articleSku = article?.sku)

private fun URLTargetFragment.AsContentPage.mapToDomain(): UrlMappingTargetContentPage = UrlMappingTargetContentPage(contentPageIdentifier = id)
