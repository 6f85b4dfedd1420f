/*
 * Gives code in package contract the name ArticleRowContract for app.article.ArticleListView.
 */
package contract

typealias ArticleRowContract = app.article.ArticleListView
