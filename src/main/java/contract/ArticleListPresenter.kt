/*
 * Gives code in package contract the name ArticleListPresenter for
 * app.article.AccessoriesContract.
 */
package contract

typealias ArticleListPresenter = app.article.AccessoriesContract
