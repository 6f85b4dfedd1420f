/*
 * Converts Apollo GraphQL query responses into domain objects: product counts, article lists,
 * filter and sort lists, breadcrumbs, importable products and marketplace seller details. The
 * product-list and voucher mappings follow the same path. Each pulls the productListArticles
 * fragment out of the response and maps its articles through the shared baseArticle mapper. It
 * then turns the filter fragments into range, color or text filters and builds a sort filter whose
 * selected option matches the list's selectedSort raw value. Missing data at any level yields
 * empty lists, a zero count or null fields instead of an exception, and filters are built through
 * the private named-argument builders at the end.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.articles

import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.MarketplaceLegalItem
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.color.ColorFilterOption
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import app.content.ArticleOffer
import app.content.ProductListArticles
import app.content.ProductListFullNode
import app.content.ResponseFilter
import com.apollographql.apollo.api.Response
import queries.GetArticlesBySkusQuery
import queries.GetArticlesByProductListQuery
import queries.GetArticlesByVoucherQuery
import queries.SearchProductsCountQuery

/**
 * Tries three sources in turn with elvis operators: the search total, then the total count of a
 * redirect target's content-tree product list, then the article or content-page case. Only null
 * moves on to the next source, so a search total of 0 is returned as 0. Any other redirect, or no
 * data, gives null.
 */
fun Response<SearchProductsCountQuery.Data>.mapResponseToProductCount(): Int? {
    val searchData = data()?.search
    val searchArticles = searchData?.asSearchResultArticles
    val articleIdsRedirect = searchData?.asSearchResultRedirect?.target

    // A redirect to a single article or content page counts as one result
    return searchArticles?.total
            ?: articleIdsRedirect?.asUrlMappingTarget_ContentTreeNode?.productList?.articlesList?.totalCount
            ?: if (articleIdsRedirect?.asUrlMappingTarget_Article != null || articleIdsRedirect?.asUrlMappingTarget_ContentPage != null) 1 else null
}

/**
 * Null articles and articles without a baseArticle fragment are dropped, so the list can be
 * shorter than the SKUs asked for; no data gives an empty list.
 */
fun Response<GetArticlesBySkusQuery.Data>.mapToDomain(): List<Article> =
        data()?.articles?.mapNotNull { it?.fragments?.baseArticle?.mapToDomain() } ?: emptyList()

// region Articles By Product List
@JvmName("mapArticlesByProductListToDomain")
fun Response<GetArticlesByProductListQuery.Data>.mapToDomain(): ArticlesByProductListResponse {
    val data = data()
    // Only the first content-tree node is used, and an empty list is treated as a missing node.
    val tree = data?.contentTree?.getOrNull(0)
    // productList is null when the first node is not a product-list node. The articles are then
    // empty and the count is 0, while title and urlPath still come from the node.
    val productList = tree?.fragments?.productListFullNode
    val articlesList = productList?.articlesList?.fragments?.productListArticles

    // Unlike articles, filters and breadcrumbs stay null rather than empty when their source is
    // missing, and sortFilter is null only when the whole data is null.
    return ArticlesByProductListResponse(
        articles = articlesList?.articles?.mapNotNull {
            it?.fragments?.baseArticle?.mapToDomain()
        } ?: emptyList(),
        articlesCount = articlesList?.totalCount ?: 0,
        filters = articlesList?.mapFiltersToDomain(),
        sortFilter = data?.mapSortFilterToDomain(),
        breadcrumbs = productList?.breadcrumbs?.mapToDomain(),
        title = tree?.name.orEmpty(),
        urlPath = tree?.urlPath.orEmpty()
    )
}

/**
 * Builds a type-1 single-select text filter from every returned sort option, with empty key, title
 * and filterKey. It then marks the options whose key equals the list's selectedSort. Sort option
 * fields are read without null checks.
 */
private fun GetArticlesByProductListQuery.Data.mapSortFilterToDomain(): TextFilter {
    val filter = TextFilter(
        key = "",
        title = "",
        1,
        false,
        options = this.sortOptions.map { option ->
            TextFilterOption(
                optionKey = option.fragments.sortOptionsResponse.option,
                value = option.fragments.sortOptionsResponse.localized,
                filterKey = "",
                1,
                isMultiSelection = false
            )
        }
    )

    // The first content-tree node is read, and an empty contentTree leaves no option selected.
    val filterTree = contentTree.getOrNull(0)

    //Check for selected option
    filterTree?.fragments?.productListFullNode?.articlesList
        ?.fragments?.productListArticles?.selectedSort?.rawValue?.let { sort ->
            filter.options.filter { option ->
                option.optionKey == sort
            }.map {
                // map is used only for the side effect of setting isSelected and its result is
                // thrown away; if several options share the selected key, each one is marked.
                it.isSelected = true
            }
        }

    // When no selectedSort is present, every option stays unselected.
    return filter
}

/**
 * Keeps breadcrumb order, skips null entries and entries lacking the productListBreadcrumb
 * fragment, and copies only id and name.
 */
private fun List<ProductListFullNode.Breadcrumb?>.mapToDomain(): List<ArticleBreadcrumb> {
    val breadcrumbs = mutableListOf<ArticleBreadcrumb>()
    for (breadcrumb in this) {
        breadcrumb?.fragments?.productListBreadcrumb?.let {
            breadcrumbs.add(ArticleBreadcrumb(it.id, it.name))
        }
    }
    return breadcrumbs
}

/**
 * Each response is tried as a range filter first and as an option filter second. A null response,
 * or one that is neither, is skipped, so output order follows input order minus skipped items.
 */
private fun ProductListArticles.mapFiltersToDomain(): List<Filter> {
    val filters = mutableListOf<Filter>()
    for (filterResponse in this.filters) {
        val responseFilter = filterResponse?.fragments?.responseFilter
        val rangeFilter = responseFilter?.asProductListRangeFilter
        val optionFilter = responseFilter?.asProductListOptionFilter
        if (rangeFilter != null) {
            filters.add(rangeFilter.mapToDomain())
        } else if (optionFilter != null) {
            filters.add(optionFilter.mapToDomain())
        }
    }
    return filters
}

/**
 * Range filters are tagged with type 2 and carry the response's unit, which may be null.
 */
private fun ResponseFilter.AsProductListRangeFilter.mapToDomain(): Filter =
    RangeFilter(
        key = this.key,
        title = this.name,
        2,
        minValue = this.selectedMin,
        maxValue = this.selectedMax,
        selectedMin = this.min,
        selectedMax = this.max,
        unit = this.unit
    )

private fun ResponseFilter.AsProductListOptionFilter.mapToDomain(): Filter {
    // A null or false showIcon gives a type-4 text filter; only true gives a type-3 color filter.
    // A null multiselect counts as single-select for the filter and for every option.
    return if (this.showIcon == true) {
        ColorFilter(
            key = this.key,
            title = this.name,
            3,
            this.multiselect ?: false,
            options = this.options.map {
                // A null option becomes one with empty key and value rather than being dropped. A
                // missing imagePath gives an empty image string; otherwise the path is appended to
                // a fixed URL prefix.
                ColorFilterOption(
                    optionKey = it?.key ?: "",
                    value = it?.value ?: "",
                    filterKey = this.key,
                    3,
                    isMultiSelection = this.multiselect ?: false,
                    image = it?.imagePath?.let { imagePath -> "https://cdn1.shop.example/images/media/catalog/attribute/original$imagePath" } ?: ""
                ).apply {
                    // isSelected is set after construction from the response's selected flag, and
                    // null counts as unselected.
                    this.isSelected = it?.selected == true
                }
            }
        )
    } else {
        TextFilter(
            key = this.key,
            title = this.name,
            4,
            this.multiselect ?: false,
            options = this.options.map {
                TextFilterOption(
                    optionKey = it?.key ?: "",
                    value = it?.value ?: "",
                    filterKey = this.key,
                    4,
                    isMultiSelection = this.multiselect ?: false
                ).apply {
                    // Same selection rule as the color options: only an explicit true selects.
                    this.isSelected = it?.selected == true
                }
            }
        )
    }
}
// endregion

// region Articles By Voucher
@JvmName("mapArticlesByVoucherToDomain")
fun Response<GetArticlesByVoucherQuery.Data>.mapToDomain(): ArticlesByVoucherResponse {
    // Mirrors the product-list mapping, but the articles sit under the voucher's conditions and
    // the title is the voucher code. No breadcrumbs or urlPath are produced.
    val data = data()
    val voucher = data?.voucher
    val conditions = voucher?.conditions
    val articlesList = conditions?.articlesList?.fragments?.productListArticles

    return ArticlesByVoucherResponse(
        articles = articlesList?.articles?.mapNotNull {
            it?.fragments?.baseArticle?.mapToDomain()
        } ?: emptyList(),
        articlesCount = articlesList?.totalCount ?: 0,
        filters = articlesList?.mapFiltersToDomain(),
        sortFilter = data?.mapSortFilterToDomain(),
        title = voucher?.code.orEmpty()
    )
}

/**
 * Same sort filter construction as for product lists, but the selected sort is read from the
 * voucher's conditions instead of the first content-tree node.
 */
private fun GetArticlesByVoucherQuery.Data.mapSortFilterToDomain(): TextFilter {
    val filter = TextFilter(
        key = "",
        title = "",
        1,
        false,
        options = sortOptions.map { option ->
            TextFilterOption(
                optionKey = option.fragments.sortOptionsResponse.option,
                value = option.fragments.sortOptionsResponse.localized,
                filterKey = "",
                1,
                isMultiSelection = false
            )
        }
    )

    val filterTree = voucher

    //Check for selected option
    filterTree?.conditions?.articlesList?.fragments?.productListArticles?.selectedSort?.rawValue?.let { sort ->
            filter.options.filter { option ->
                option.optionKey == sort
            }.map {
                it.isSelected = true
            }
        }

    return filter
}
// endregion

fun Response<GetArticlesBySkusQuery.Data>.mapToImportableProducts(): List<ProductToImport> =
    (data()?.articles ?: emptyList())
        .filterNotNull()
        .map { it.fragments.baseArticle }
        .map {
            // Each non-null article is mapped through its baseArticle fragment. image is the first
            // image path, or null when the article has no images, and the price goes through the
            // shared prices mapper.
            ProductToImport(
                sku = it.sku,
                title = it.name,
                image = it.images.firstOrNull()?.path,
                sellable = it.sellable,
                variantName = it.variantName,
                price = it.fragments.pricesFragment.mapToDomain(),
                availableForGuests = it.sellable
            )
        }

/**
 * Contact fields come from the optional shop; a null shop leaves them all null and legalInfo
 * empty.
 */
fun ArticleOffer.mapToMarketplaceSeller(): MarketplaceSeller =
    MarketplaceSeller(
        isHome24 = isHome24,
        name = shop?.name,
        logoHref = shop?.logo,
        email = shop?.email,
        phoneNumber = shop?.phone,
        workingHoursShort = shop?.workingHours,
        legalInfo = shop?.legalInfo?.mapNotNull {
            // Legal items with null or empty content are dropped, while an empty title is kept.
            if (it.content.isNullOrEmpty())
                return@mapNotNull null

            MarketplaceLegalItem(
                title = it.title,
                content = it.content
            )
        } ?: emptyList()
    )

// The builders below take the argument names used by the mappings above and pass the values on to
// the domain constructors in their declared order.

private fun TextFilter(key: String, title: String, type: Int, multiSelect: Boolean, options: List<TextFilterOption>) =
    TextFilter(key, title, type, multiSelect, options)

private fun TextFilterOption(optionKey: String, value: String, filterKey: String, type: Int, isMultiSelection: Boolean) =
    TextFilterOption(optionKey, value, filterKey, type, isMultiSelection)

private fun ColorFilter(key: String, title: String, type: Int, multiSelect: Boolean, options: List<ColorFilterOption>) =
    ColorFilter(key, title, type, multiSelect, options)

/**
 * The only builder that renames an argument: image is passed on as imageUrl.
 */
private fun ColorFilterOption(
    optionKey: String,
    value: String,
    filterKey: String,
    type: Int,
    isMultiSelection: Boolean,
    image: String
) = ColorFilterOption(optionKey, value, filterKey, type, isMultiSelection, imageUrl = image)

/**
 * By the parameter types, the values passed as minValue and maxValue may be null, while
 * selectedMin and selectedMax must be non-null.
 */
private fun RangeFilter(
    key: String,
    title: String,
    type: Int,
    minValue: Int?,
    maxValue: Int?,
    selectedMin: Int,
    selectedMax: Int,
    unit: String?
) = RangeFilter(key, title, type, minValue, maxValue, selectedMin, selectedMax, unit)

private fun ProductToImport(
    sku: String,
    title: String,
    image: String?,
    sellable: Boolean,
    variantName: String,
    price: Prices,
    availableForGuests: Boolean
) = ProductToImport(sku, title, image, sellable, variantName, price, availableForGuests)

private fun MarketplaceSeller(
    isHome24: Boolean,
    name: String?,
    logoHref: String?,
    email: String?,
    phoneNumber: String?,
    workingHoursShort: String?,
    legalInfo: List<MarketplaceLegalItem>
) = MarketplaceSeller(isHome24, name, logoHref, email, phoneNumber, workingHoursShort, legalInfo)
