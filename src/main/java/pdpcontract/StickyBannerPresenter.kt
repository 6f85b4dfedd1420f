/*
 * Alias naming QuantityView as the product page's sticky banner presenter.
 */
package pdpcontract

typealias StickyBannerPresenter = app.pdp.view.QuantityView
