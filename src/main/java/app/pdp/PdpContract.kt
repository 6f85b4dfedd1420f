/*
 * Gives the shared general presenter type a product-details name.
 */
package app.pdp

typealias PdpContract = pdpcontract.GeneralPresenter
