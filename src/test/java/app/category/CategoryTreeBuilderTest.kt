/*
 * Checks buildCategoryItems on a tree where the alias child sits between two named ones. The items
 * must list the named categories first and the alias last.
 */
package app.category

import app.category.ProductCategoryAdapter.CategoryItem
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.domain.entity.productList.ProductList
import org.junit.Assert.assertEquals
import org.junit.Test

// the category menu: a level's children, its header, and its alias categories set apart
class CategoryTreeBuilderTest {
    /**
     * The vararg follows a defaulted parameter, so alias must be passed by position whenever
     * children are given.
     */
    private fun list(id: String, alias: Boolean = false, vararg children: ProductList) = ProductList().apply {
        this.id = id
        isAlias = alias
        this.children = children.toList()
        breadcrumbs = listOf(ArticleBreadcrumb("moebel", "Möbel"))
    }

    @Test
    fun aliasesFollowTheNamedCategories() {
        val sofas = list("sofas")
        val sale = list("sale", alias = true)
        val tische = list("tische")

        val firstLevel = list("moebel", false, sofas, sale, tische)
        assertEquals(listOf(CategoryItem.FirstLevelCategory(sofas), CategoryItem.FirstLevelCategory(tische), CategoryItem.FirstLevelCategory(sale)), buildCategoryItems(firstLevel))

        // This list has the same children and breadcrumbs as firstLevel and differs only in the
        // id. Yet here a header leads, and an empty item separates the named categories from the
        // alias.
        val deeper = list("wohnzimmer", false, sofas, sale, tische)
        assertEquals(listOf(CategoryItem.CategoryHeader(deeper), CategoryItem.Category(sofas), CategoryItem.Category(tische), CategoryItem.EmptyCategoryItem, CategoryItem.Category(sale)), buildCategoryItems(deeper))
    }
}
