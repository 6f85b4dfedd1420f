/*
 * Alias: a text sub-page presenter is a ChildPresenterHost of ProductDetailsView.
 */
package pdpcontract

import app.pdp.view.ProductDetailsView
import presentation.base.ChildPresenterHost

typealias PdpTextPagePresenter = ChildPresenterHost<ProductDetailsView>
