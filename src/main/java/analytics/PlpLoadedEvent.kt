package analytics

import com.dalvitro.common.content.Screen2 as ScreenType
import app.model.IdNamePair as Breadcrumb
import app.model.TrackedProduct as Product

/**
 * A product list page was loaded, either search results ([searchTerm] set) or a category.
 */
class PlpLoadedEvent(
    val screen: ScreenType?,
    val searchTerm: String?,
    val categoryId: String,
    val productsCount: Int,
    val listName: String,
    val products: List<Product>,
    val breadCrumbs: List<Breadcrumb>
)
