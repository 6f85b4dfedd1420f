/*
 * Alias naming PdpLoadingView as the product page's loading presenter type.
 */
package pdpcontract

typealias PdpLoadingPresenter = app.pdp.view.PdpLoadingView
