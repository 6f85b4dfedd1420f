/*
 * Builds filters by hand and checks the strings FilterQueryBuilder makes from them. These are the
 * urlParams query with its sort, how a deep link's parameters merge with the user's choice, the
 * searchFilters map, and a range filter's label.
 */
package com.dalvitro.android.util

import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.color.ColorFilterOption
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import org.junit.Assert.assertEquals
import org.junit.Test

// the urlParams that product lists and search send for the user's filter and sort choices
class FilterQueryBuilderTest {
    /**
     * Its lower value is 100 and its upper is null, so only a minimum appears: price.min=100 in
     * the query and filterprice=100- in search.
     */
    private val price = RangeFilter("price", "Preis", 2, 100, null, 0, 900, "EUR")
    /**
     * Every option except glas is selected, so the material part becomes holz|stahl in option
     * order.
     */
    private val material = TextFilter("material", "Material", 4, true, listOf("holz", "glas", "stahl").map { TextFilterOption(it, it, "material", 4, true, it != "glas") })
    private val color = ColorFilter("color", "Farbe", 3, true, listOf(ColorFilterOption("grau", "Grau", "color", 3, true, true, "")))
    /**
     * Only price_asc is selected, which gives order=price_asc.
     */
    private val sort = TextFilter("order", "Sortierung", 4, false, listOf("position", "price_asc").map { TextFilterOption(it, it, "order", 4, false, it == "price_asc") })

    @Test
    fun selectedFiltersAndSortBecomeTheQuery() {
        assertEquals("price.min=100&material=holz|stahl&color=grau&order=price_asc", FilterQueryBuilder.buildFilterQuery(listOf(price, material, color), sort, null, null))
    }

    @Test
    fun theUsersChoiceReplacesTheDeeplinksFilter() {
        // The user's grau replaces the link's color=rot while brand=loft from the link stays. The
        // sort given as name becomes order=name at the end.
        val query = FilterQueryBuilder.buildFilterQuery(listOf(color), null, hashMapOf("color" to "rot", "brand" to "loft"), "name")
        assertEquals("brand=loft&color=grau&order=name", query)
    }

    @Test
    fun searchFiltersGroupOptionsByFilter() {
        // Here options are joined with ~~~ and each filter part ends with &, unlike the | joins of
        // the urlParams query.
        assertEquals(mapOf("searchFilters" to "filterprice=100-&filtermaterial=holz~~~stahl&"), FilterQueryBuilder.buildSearchFilters(listOf(price, material)))
    }

    @Test
    fun aRangeFilterWithoutAUnitIsLabelledWithoutOne() {
        // With a null unit, the label is the name followed by min-max: Breite: 100-900.
        assertEquals("Breite: 100-900", RangeFilter("width", "Breite", 2, 100, null, 0, 900, null).label())
    }
}
