/*
 * Gives code in package contract the name ShowroomsContract for app.article.ShowroomsView.
 */
package contract

typealias ShowroomsContract = app.article.ShowroomsView
