/*
 * Four orderings for a review list, two by date and two by rating.
 */
package com.dalvitro.android.domain.entity.pdp.detailed

enum class ReviewsSorting {
    NEW_TO_OLD,
    OLD_TO_NEW,
    BEST_REVIEWS_FIRST,
    LOWEST_REVIEWS_FIRST
}
