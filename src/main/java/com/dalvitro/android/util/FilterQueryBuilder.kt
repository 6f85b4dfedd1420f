/*
 * Turns filter selections into query strings. buildFilterQuery and buildQueryWithExtra collect
 * parts from buildFilterQueryParts and buildSortQuery and join them with "&". buildSearchFilters
 * builds a different "filter<key>=" string, grouping selected options by parent key through a
 * synchronous RxJava pipeline. prependModelFilter and getSelectedOptions are list helpers, and no
 * state is kept between calls.
 */
package com.dalvitro.android.util

import app.util.isNotNullOrEmpty
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import io.reactivex.observables.GroupedObservable
import io.reactivex.Observable
import timber.log.Timber

object FilterQueryBuilder {

    /**
     * Emits deeplink pairs first and then the filters' own selections. A deeplink entry is dropped
     * when a filter with the same key claims it. A range filter always claims its key. A text or
     * color filter claims it only if one of its selected options has that key as parent. Example:
     * deeplink {color=red, brand=x} with a color filter that has a selection keeps only "brand=x".
     */
    private fun buildFilterQueryParts(
        filters: List<Filter>?,
        originalDeeplinkFilters: HashMap<String, String>?
    ): List<String> {
        val parts = mutableListOf<String>()
        if (originalDeeplinkFilters != null) {
            // Copied so removals don't touch the caller's map.
            val remainingDeeplinkFilters = HashMap(originalDeeplinkFilters)
            filters?.forEach { filter ->
                val matchingKey = remainingDeeplinkFilters.keys.firstOrNull { it == filter.key }
                if (matchingKey != null) {
                    when (filter) {
                        is RangeFilter -> {
                            remainingDeeplinkFilters.remove(matchingKey)
                        }
                        is TextFilter, is ColorFilter -> {
                            val selectedOptions = getSelectedOptions(listOf(filter))
                            if (selectedOptions.any { it.parentFilterKey == matchingKey }) {
                                remainingDeeplinkFilters.remove(matchingKey)
                            }
                        }
                        else -> {
                            Timber.d("Illegal filter argument")
                        }
                    }
                }
            }
            // Leftover deeplink pairs come out in HashMap iteration order, which is unspecified.
            for ((deeplinkKey, deeplinkValue) in remainingDeeplinkFilters) {
                parts.add("$deeplinkKey=$deeplinkValue")
            }
        }
        // Filter types: 2 = range, 3 = color, 4 = text
        filters?.forEach { filter ->
            when (filter.type) {
                2 -> {
                    val rangeFilter = filter as RangeFilter
                    if (rangeFilter.isSelected) {
                        val min = rangeFilter.selectedMin ?: ""
                        val max = rangeFilter.selectedMax ?: ""
                        // A missing bound becomes "" and is skipped, e.g. key price with min 10
                        // and no max yields only "price.min=10".
                        if (min.toString().isNotEmpty()) {
                            parts.add("${rangeFilter.key}.min=$min")
                        }
                        if (max.toString().isNotEmpty()) {
                            parts.add("${rangeFilter.key}.max=$max")
                        }
                    }
                }
                4 -> {
                    val textFilter = filter as TextFilter
                    // Selected option keys are joined with "|", e.g. "brand=a|b"; with none
                    // selected no part is added.
                    val selectedKeys = textFilter.options.filter { it.isSelected }
                        .joinToString(separator = "|") { it.optionKey }
                    if (selectedKeys.isNotEmpty()) {
                        parts.add("${textFilter.key}=$selectedKeys")
                    }
                }
                3 -> {
                    val colorFilter = filter as ColorFilter
                    val selectedKeys = colorFilter.options.filter { it.isSelected }
                        .joinToString(separator = "|") { it.optionKey }
                    if (selectedKeys.isNotEmpty()) {
                        parts.add("${colorFilter.key}=$selectedKeys")
                    }
                }
            }
        }
        return parts
    }

    /**
     * Returns a new list with a fixed type-4 TextFilter built from has3DModelWithTexture in first
     * place, followed by the given filters; null input yields just that one filter.
     */
    fun prependModelFilter(filters: List<Filter>?): List<Filter> {
        val result = mutableListOf<Filter>(
            TextFilter(
                "has3DModelWithTexture",
                "true",
                4,
                false,
                listOf(
                    TextFilterOption(
                        "true",
                        "",
                        "has3DModelWithTexture",
                        4,
                        false,
                        true
                    )
                )
            )
        )
        if (filters != null) {
            result.addAll(filters)
        }
        return result
    }

    /**
     * Returns null when there is nothing to encode. Otherwise it returns parts such as
     * "brand=a|b&order=price".
     */
    fun buildFilterQuery(
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        defaultFilter: String? = null
    ): String? {
        // defaultFilter is not part of this check, so a default alone still returns null.
        if ((filters.isNullOrEmpty()) && sortFilter == null &&
            deeplinkFilters.isNullOrEmpty() && deeplinkSortQueryValue.isNullOrEmpty()
        ) {
            return null
        }
        val queryParts = mutableListOf<String>()
        val filterParts = buildFilterQueryParts(filters, deeplinkFilters)
        if (filterParts.isNotEmpty()) {
            queryParts.addAll(filterParts)
        }
        val sortQuery = buildSortQuery(sortFilter, deeplinkSortQueryValue)
        if (sortQuery?.isNotEmpty() == true) {
            queryParts.add(sortQuery)
        }
        // The default is appended only if no part is exactly equal to it, which avoids a
        // duplicate.
        if (defaultFilter != null && !queryParts.contains(defaultFilter)) {
            queryParts.add(defaultFilter)
        }
        // A non-null sortFilter with nothing selected and no other input reaches here with no
        // parts and returns null.
        return if (queryParts.isEmpty()) null else queryParts.joinToString("&")
    }

    /**
     * Same as buildFilterQuery but without deeplink input; extraFilterQuery is appended verbatim
     * as the last part.
     */
    fun buildQueryWithExtra(
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        extraFilterQuery: String?
    ): String? {
        if ((filters.isNullOrEmpty()) && sortFilter == null &&
            (extraFilterQuery == null || extraFilterQuery.isEmpty())
        ) {
            return null
        }
        val queryParts = mutableListOf<String>()
        val filterParts = buildFilterQueryParts(filters, null)
        if (filterParts.isNotEmpty()) {
            queryParts.addAll(filterParts)
        }
        val sortQuery = buildSortQuery(sortFilter, null)
        if (sortQuery?.isNotEmpty() == true) {
            queryParts.add(sortQuery)
        }
        if (extraFilterQuery != null && extraFilterQuery.isNotNullOrEmpty()) {
            queryParts.add(extraFilterQuery)
        }
        return if (queryParts.isEmpty()) null else queryParts.joinToString("&")
    }

    /**
     * Returns a map with the single key searchFilters whose value has every part ending in "&". An
     * empty input list gives an empty map, and input with nothing selected gives searchFilters
     * mapped to "".
     */
    fun buildSearchFilters(filters: List<Filter>): Map<String, String> {
        val queryMap = hashMapOf<String, String>()
        if (filters.isEmpty()) return queryMap

        val selectedOptions = ArrayList<FilterOption>()
        var queryString = ""

        // Filter types: 2 = range, 3 = color, 4 = text
        filters.forEach { filter ->
            when (filter.type) {
                2 -> {
                    val rangeFilter = filter as RangeFilter
                    if (rangeFilter.isSelected) {
                        val min = "${rangeFilter.selectedMin ?: ""}"
                        val max = "${rangeFilter.selectedMax ?: ""}"
                        // Range filters use "filter<key>=<min>-<max>&"; a missing bound leaves its
                        // side empty, e.g. "filterprice=10-&".
                        queryString += "filter${filter.key}=$min-$max&"
                    }
                }
                3 -> {
                    val colorFilter = filter as ColorFilter
                    selectedOptions.addAll(colorFilter.options.filter { it.isSelected })
                }
                4 -> {
                    val textFilter = filter as TextFilter
                    selectedOptions.addAll(textFilter.options.filter { it.isSelected })
                }
                else -> {}
            }
        }

        // Group selected options by parent key and join each group's option keys with "~~~"
        val groupedMap = hashMapOf<String, String>()
        // With no scheduler this runs synchronously, so groupedMap is fully filled before the loop
        // below reads it.
        Observable
            .fromIterable(selectedOptions)
            .groupBy(FilterParentKeyMapper)
            .subscribe(GroupedFilterMerger(groupedMap))

        // Example: options a and b under brand give "filterbrand=a~~~b&"; group order follows
        // HashMap iteration.
        groupedMap.forEach { (key, value) ->
            queryString += "filter$key=$value&"
        }
        queryMap["searchFilters"] = queryString
        return queryMap
    }

    /**
     * Dispatches on class rather than the type code; a selected RangeFilter is added as an option
     * itself, while text and color filters contribute their selected options.
     */
    fun getSelectedOptions(filters: List<Filter>): List<FilterOption> {
        val selected = mutableListOf<FilterOption>()
        filters.forEach { filter ->
            when {
                filter is RangeFilter -> {
                    if (filter.isSelected) selected.add(filter)
                }
                filter is TextFilter -> {
                    selected.addAll(filter.options.filter { it.isSelected })
                }
                filter is ColorFilter -> {
                    selected.addAll(filter.options.filter { it.isSelected })
                }
            }
        }
        return selected
    }

    private fun buildSortQuery(sortFilter: TextFilter?, deeplinkSortQueryValue: String?): String? {
        // The first selected sort option wins; the deeplink value is used only when no option is
        // selected or sortFilter is null.
        val sortKey = sortFilter?.options?.firstOrNull { it.isSelected }?.optionKey
            ?: deeplinkSortQueryValue
        return if (sortKey != null) "order=$sortKey" else null
    }

    /**
     * Key selector for groupBy, so each parent filter key becomes one group.
     */
    private object FilterParentKeyMapper : (FilterOption) -> String {
        override fun invoke(filterOption: FilterOption): String {
            return filterOption.parentFilterKey
        }
    }

    /**
     * For each group, reduces its option keys into one "~~~"-joined string and stores it in the
     * map shared with buildSearchFilters under the group key.
     */
    private class GroupedFilterMerger(
        private val queryMapWithConcatenatedValues: HashMap<String, String>
    ) : (GroupedObservable<String, FilterOption>) -> Unit {

        override fun invoke(groupedObservable: GroupedObservable<String, FilterOption>) {
            groupedObservable
                .map(FilterOptionKeyMapper)
                .reduce { acc, key -> "$acc~~~$key" }
                .toObservable()
                .subscribe(MergedValueCollector(groupedObservable, queryMapWithConcatenatedValues))
        }

        private object FilterOptionKeyMapper : (FilterOption) -> String {
            override fun invoke(filterOption: FilterOption): String {
                return filterOption.optionKey
            }
        }

        private class MergedValueCollector(
            private val groupedObservable: GroupedObservable<String, FilterOption>,
            private val queryMapWithConcatenatedValues: HashMap<String, String>
        ) : (String) -> Unit {
            override fun invoke(mergedValue: String) {
                val key = groupedObservable.getKey()
                // groupBy never produces a null key from these String keys, so this check only
                // guards the platform type.
                if (key != null) {
                    queryMapWithConcatenatedValues[key] = mergedValue
                }
            }
        }
    }
}
