/*
 * Gives code in package contract the name ShowroomsSectionPresenter for
 * app.article.ShowroomsPresenter.
 */
package contract

typealias ShowroomsSectionPresenter = app.article.ShowroomsPresenter
