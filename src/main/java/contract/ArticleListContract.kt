/*
 * Gives code in package contract the name ArticleListContract for app.article.AccessoriesView.
 */
package contract

typealias ArticleListContract = app.article.AccessoriesView
