/*
 * Alias naming VariationSelectionView as the variation selection presenter type.
 */
package pdpcontract

typealias VariationSelectionPresenter = app.pdp.view.VariationSelectionView
