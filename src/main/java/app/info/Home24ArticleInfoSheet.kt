/*
 * Lets code in this module name ArticleSellerInfoSheet by a second name.
 */
package app.info

internal typealias Home24ArticleInfoSheet = ArticleSellerInfoSheet
