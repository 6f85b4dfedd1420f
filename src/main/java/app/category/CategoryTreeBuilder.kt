/*
 * Turns one ProductList into the flat row list the category adapter shows. It decides whether the
 * list is the first level, which picks the row type and whether a header appears. Children are
 * then split into non-alias and alias groups and ordered.
 */
package app.category

import app.category.ProductCategoryAdapter.CategoryItem
import com.dalvitro.android.domain.entity.productList.ProductList

internal fun buildCategoryItems(productList: ProductList): List<CategoryItem> {
    // Empty breadcrumbs give null here, so the list is then never treated as first level.
    val isFirstLevel = productList.id == productList.breadcrumbs.firstOrNull()?.id

    // The header holds the list itself, so an empty id or a first-level list gets no header.
    val shouldShowCategoryHeader = productList.id.isNotEmpty() && !isFirstLevel

    val category = productList
        .children
        .map { value ->
            val item = if (isFirstLevel) {
                CategoryItem.FirstLevelCategory(value)
            } else {
                CategoryItem.Category(value)
            }
            item
        }
    // Rows whose isAlias is anything other than false, including null, go to the alias group;
    // partition keeps the original order inside each group.
    val (namedCategories, alias) = category.partition { category ->
        category.category?.isAlias == false
    }

    val categories = mutableListOf<CategoryItem>()
    if (shouldShowCategoryHeader) {
        categories.add(
            CategoryItem.CategoryHeader(productList)
        )
    }
    if (isFirstLevel) {
        // At first level the groups are only reordered, with no separator.
        categories.addAll(namedCategories + alias)
    } else {
        // Alias categories are separated from the named ones by an empty item
        categories.addAll(
            if (alias.isNotEmpty()) {
                // Example: children [A alias, B, C alias] below the first level, with a header,
                // give [Header, B, Empty, A, C].
                namedCategories + ProductCategoryAdapter.CategoryItem.EmptyCategoryItem + alias
            } else {
                namedCategories
            }
        )
    }

    return categories
}
