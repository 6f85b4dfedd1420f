/*
 * Lists review sort orders by creation date or rating, each ascending or descending. safeValueOf
 * gives UNKNOWN__ for text that matches none of them.
 */
package type

enum class ArticleReviewSortOption(val rawValue: String) {
    CREATED_ASC("CREATED_ASC"),
    CREATED_DESC("CREATED_DESC"),
    RATING_ASC("RATING_ASC"),
    RATING_DESC("RATING_DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ArticleReviewSortOption =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
