/*
 * Turns Apollo product-list responses into ProductList domain objects. The Response mapper takes
 * the first content-tree node and maps its base fragment. It then adds breadcrumbs, an optional
 * parent and a filtered list of children, and each child goes through mapChildrenProductsToDomain.
 * The scalar fields of every node come from the ProductListBaseNode mapper. ProductListNode has
 * its own mapper with the same fields, but it does not pass a default filter.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.productList

import app.content.ProductListBaseNode
import app.content.ProductListBreadcrumb
import fragment.ProductListNode
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.domain.entity.productList.ProductList
import com.apollographql.apollo.api.Response
import queries.ProductListQuery

/**
 * Children get only their base fields and a child count; their breadcrumbs, parent and own
 * children keep the ProductList defaults.
 */
fun ProductListQuery.ProductListItem.mapChildrenProductsToDomain(): ProductList {
    val base = this.fragments.productListBaseNode.mapToDomain()

    // childrenCount is set only when navigation data is present; otherwise it keeps the
    // ProductList default, because the base mapper does not set it.
    this.navigation?.childrenNodes?.let {
        base.childrenCount = it.childrenCount
    }
    return base
}

/**
 * Null entries and entries without the breadcrumb fragment are dropped, so the result can be
 * shorter than the input: for example [a, null, b] yields two breadcrumbs.
 */
fun List<ProductListQuery.Breadcrumb?>.mapProductListQueryBreadcrumbs(): List<ArticleBreadcrumb> =
        mapNotNull {
            it?.fragments?.productListBreadcrumb
        }.map {
            ArticleBreadcrumb(it.id, it.name)
        }

fun Response<ProductListQuery.Data>.mapToDomain(): ProductList {
    // Only the first content-tree node is used, and a missing data block or an empty tree yields a
    // default ProductList instead of an error.
    return this.data()?.contentTree?.firstOrNull()?.let {
        // The node's own id is kept so that it can be excluded when the server lists it among its
        // own children.
        val mainId = it.fragments.productListBaseNode.id
        it.fragments.productListBaseNode.mapToDomain().apply {
            breadcrumbs = it.breadcrumbs.mapProductListQueryBreadcrumbs()
            parent = it.parentProductList?.fragments?.productListBaseNode?.mapToDomain()
            it.navigation?.childrenNodes?.let { childNode ->
                childrenCount = childNode.childrenCount
                // only children that have articles, without the node itself
                children = childNode.list.filterNotNull()
                    .filter {
                        // For example, a child with articleCount 0, or one whose id equals mainId,
                        // is dropped, while childrenCount above still holds the unfiltered server
                        // value.
                        productListItem ->
                        productListItem.fragments.productListBaseNode.articleCount > 0 &&
                            productListItem.fragments.productListBaseNode.id != mainId
                    }
                    .map { child ->
                    child.mapChildrenProductsToDomain()
                }
            }
        }
    } ?: ProductList()
}


/**
 * defaultFilter goes through the constructor, while the other fields are assigned afterwards on
 * the new instance.
 */
fun ProductListBaseNode.mapToDomain(): ProductList {
    return ProductList(
            defaultFilter = defaultFilter
    ).apply {
        id = this@mapToDomain.id
        image = this@mapToDomain.image
        title = this@mapToDomain.name
        urlPath = this@mapToDomain.urlPath
        level = this@mapToDomain.level
        articleCount = this@mapToDomain.articleCount
        isAlias = this@mapToDomain.isAlias
    }
}

fun ProductListNode.mapToDomain(): ProductList {
    return ProductList().apply {
        id = this@mapToDomain.id
        image = this@mapToDomain.image
        title = this@mapToDomain.name
        urlPath = this@mapToDomain.urlPath
        level = this@mapToDomain.level
        articleCount = this@mapToDomain.articleCount
        isAlias = this@mapToDomain.isAlias
    }
}
