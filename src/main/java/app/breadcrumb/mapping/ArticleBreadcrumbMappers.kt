/*
 * Converts article breadcrumbs into id and name pairs, either one at a time or as a whole list
 * collected into an ArrayList.
 */
package app.breadcrumb.mapping

import app.model.IdNamePair
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

internal fun ArticleBreadcrumb.toBreadcrumb() = IdNamePair(id, name)

internal fun List<ArticleBreadcrumb>.toBreadcrumbs(): List<IdNamePair> = map { breadcrumb ->
    breadcrumb.toBreadcrumb()
}.toCollection(ArrayList())
