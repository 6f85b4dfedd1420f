/*
 * Edits a deeplink query map in place, where each filter key maps to option keys joined by "|".
 * applyUserChangedFilters either clears whole keys or removes single options through
 * removeFilterValue.
 */
package com.dalvitro.android.domain.aliases

import com.dalvitro.android.domain.entity.filters.FilterOption

private const val MULTIPLE_PARAM_SEPARATOR = "|"

/**
 * Removes the filters affected by the user's changes from a query map
 */
fun HashMap<String, String>.applyUserChangedFilters(
    existingFilterOptions: List<FilterOption>,
    changedOptions: List<FilterOption>
) {
    // With no changes, the whole key of every existing filter is dropped.
    if (changedOptions.isEmpty())
        existingFilterOptions.forEach { this.remove(key = it.parentFilterKey) }
    else {
        // Keys of changed filters are cleared entirely, while unchanged existing options are
        // stripped one by one.
        changedOptions.forEach { this.remove(key = it.parentFilterKey) }
        existingFilterOptions.forEach {
            if (!changedOptions.contains(it))
                this.removeFilterValue(filterOption = it)
        }
    }
}

/**
 * Removes a certain filter option from the query params
 */
fun HashMap<String, String>.removeFilterValue(filterOption: FilterOption) {
    val key = filterOption.parentFilterKey
    // If the key is absent, there is nothing to remove.
    val existingOptions = get(key)?.split(MULTIPLE_PARAM_SEPARATOR) ?: return
    val optionsLeft = existingOptions.minus(filterOption.optionKey)

    // For example, "a|b" minus "a" leaves "b", and removing the last option drops the key.
    if (optionsLeft.isEmpty()) remove(key)
    else put(key, optionsLeft.joinToString(MULTIPLE_PARAM_SEPARATOR))
}

private const val PROMO_QUERY_KEY = "pv2"

fun HashMap<String, String>.getDynamicPromoJwt(): String? =
    get(PROMO_QUERY_KEY)
