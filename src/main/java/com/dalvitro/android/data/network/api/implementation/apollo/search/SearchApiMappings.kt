/*
 * Turns the GraphQL search response into domain objects. The top-level mapper prefers articles
 * over a redirect. For articles, it builds the sort filter from the response's sort options and
 * the facet filters from the category filter plus filters_v2, then wraps both in an
 * ArticlesByProductListResponse. A redirect carries either a bare URL or a typed target, which
 * URLTargetFragment.mapToDomain resolves.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search

import com.apollographql.apollo.api.Response
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.urlMapping.mapToDomain
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.color.ColorFilterOption
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.android.domain.entity.search.SearchResponse
import app.content.ResponseFilter
import app.content.URLTargetFragment
import queries.SearchQuery

// A search yields either a list of articles or a redirect
fun Response<SearchQuery.Data>.mapToDomain(): SearchResponse {
    // Articles win: when the result is of the articles type, the redirect fields are never read.
    val articles = data?.search?.asSearchResultArticles
    if (articles != null) {
        val sortOptions = data?.mapSortFilterToDomain(articles.selectedSort)
        return SearchResponse(articles.mapToDomain(sortOptions))
    }
    val redirect = data?.search?.asSearchResultRedirect
    // A redirect URL with no target becomes an UNKNOWN redirect with an empty first field. When a
    // target is present, the next branch handles it, even if a URL is also set.
    if (redirect?.redirectUrl != null && redirect.target == null) {
        return SearchResponse(
            redirect = ContentLinkRedirect(
                "",
                url = redirect.redirectUrl,
                contentLinkRedirectType = ContentLinkRedirectType.UNKNOWN
            )
        )
    }
    // A redirect whose target cannot be mapped gives a response with a null redirect. A response
    // of neither type gives an empty SearchResponse.
    if (redirect != null) {
        val urlRedirect = redirect.target?.fragments?.uRLTargetFragment?.mapToDomain()
        return SearchResponse(redirect = urlRedirect)
    }
    return SearchResponse()
}

/**
 * Every sort option becomes a TextFilterOption, and the options whose optionKey equals sortedKey
 * are flagged as selected. The filter step keeps the same option objects, so the flag shows up in
 * the returned list. For example, if sortedKey matches the second option, only that option ends up
 * selected.
 */
private fun SearchQuery.Data.mapSortFilterToDomain(sortedKey: String?): TextFilter {
    val options = sortOptions
        .map { TextFilterOption(it.localized, it.urlParam, "", 1, false) }
    options
        .filter {
            it.optionKey == sortedKey
        }
        .map { it.isSelected = true }
    return TextFilter("", "", 1, false, options)
}

private fun SearchQuery.AsSearchResultArticles.mapToDomain(sortingOptions: TextFilter?) =
    ArticlesByProductListResponse(
        articles = articles.filterNotNull().map { it.fragments.baseArticle.mapToDomain() },
        articlesCount = total,
        filters = mapFilterToDomain(),
        sortFilter = sortingOptions,
        title = "", urlPath = "")

/**
 * Filters keep the response order: the category filter comes first, then each filters_v2 entry.
 * Range is checked before option. Null entries and entries of neither kind are dropped, so the
 * list may be empty.
 */
fun SearchQuery.AsSearchResultArticles.mapFilterToDomain(): List<Filter> {
    val responseFilters = mutableListOf<Filter>()
    val rangeFilter = categories?.fragments?.responseFilter?.asProductListRangeFilter
    val optionFilter = categories?.fragments?.responseFilter?.asProductListOptionFilter
    when {
        rangeFilter != null -> responseFilters.add(mapToDomain(rangeFilter))
        optionFilter != null -> responseFilters.add(mapToDomain(optionFilter))
        else -> {
            // ignore
        }
    }
    filters_v2.forEach { filterV2 ->
        val rfilter = filterV2?.fragments?.responseFilter?.asProductListRangeFilter
        val ofilter = filterV2?.fragments?.responseFilter?.asProductListOptionFilter
        when {
            rfilter != null -> responseFilters.add(mapToDomain(rfilter))
            ofilter != null -> responseFilters.add(mapToDomain(ofilter))
            else -> {
                // ignore
            }
        }
    }
    return responseFilters
}

private fun mapToDomain(rangeFilter: ResponseFilter.AsProductListRangeFilter): Filter = RangeFilter(
    rangeFilter.key,
    rangeFilter.name,
    2,
    selectedMin = rangeFilter.selectedMin,
    selectedMax = rangeFilter.selectedMax,
    min = rangeFilter.min,
    max = rangeFilter.max,
    unit = rangeFilter.unit)

/**
 * When showIcon is true, the result is a ColorFilter whose options get an image URL made by
 * appending imagePath to a fixed prefix, or an empty string if there is no imagePath. Otherwise
 * the result is a TextFilter. A null multiselect counts as false, a null key or value becomes an
 * empty string, and an option is selected only when selected is true.
 */
private fun mapToDomain(optionFilter: ResponseFilter.AsProductListOptionFilter): Filter {
    return if (optionFilter.showIcon == true) ColorFilter(optionFilter.key, optionFilter.name, 3, optionFilter.multiselect == true,
        optionFilter.options.map { option ->
            ColorFilterOption(
                option?.key ?: "",
                option?.value ?: "",
                optionFilter.key,
                3,
                optionFilter.multiselect == true,
                imageUrl = option?.imagePath?.let { "https://media.shop.example/images/media/catalog/attribute/original$it" } ?: ""
            ).apply { isSelected = option?.selected == true }
        }
    )
    else TextFilter(optionFilter.key, optionFilter.name, 4, optionFilter.multiselect == true,
        optionFilter.options.map { option ->
            TextFilterOption(
                option?.key ?: "",
                option?.value ?: "",
                optionFilter.key,
                4,
                optionFilter.multiselect == true
            ).apply { isSelected = option?.selected == true }
        }
    )
}

/**
 * Target kinds are tried in a fixed order, and the first non-null mapping is returned. The result
 * is null when no kind maps.
 */
fun URLTargetFragment.mapToDomain(): ContentLinkRedirect? {
    this.asUrlMappingTarget_Article?.mapToDomain()?.let { return it }
    this.asUrlMappingTarget_ContentPage?.mapToDomain()?.let { return it }
    this.asUrlMappingTarget_ContentTreeNode?.mapToDomain()?.let { return it }
    this.asUrlMappingTarget_Unknown?.mapToDomain()?.let { return it }
    this.asUrlMappingTarget_External?.mapToDomain()?.let { return it }
    return null
}
