package analytics

/**
 * The bottom drawer of a product list was opened from [source].
 */
class PlpBottomDrawerOpenedEvent(
    val categoryId: String,
    val page: Int,
    val source: String
)
