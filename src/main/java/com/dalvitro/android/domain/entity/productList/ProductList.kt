package com.dalvitro.android.domain.entity.productList

import java.io.Serializable

/**
 * A product list page.
 *
 * @property level The level of the page ([ProductList]) in the product categories menu.
 * @property isAlias If the page (ProductList) is an alias, it never reports a next level.
 * @property defaultFilter The filter code applied by default. Not every page has one.
 */
class ProductList(val defaultFilter: String? = null) : Serializable {

    var level: Int? = null
    /**
     * Must be set before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var urlPath: String? = null
    var title: String? = null
    var image: String? = null
    var parent: ProductList? = null
    var arMode: Boolean = false
    var isAlias: Boolean = false
    var articleCount: Int = 0
    /**
     * hasNextLevel reads this count, not the size of children.
     */
    var childrenCount: Int = 0
    var children: List<ProductList> = listOf()
    var breadcrumbs: List<ArticleBreadcrumb> = listOf()

    /**
     * If this product list has subcategories.
     */
    val hasNextLevel: Boolean
        get() = childrenCount > 0 && !isAlias
}
