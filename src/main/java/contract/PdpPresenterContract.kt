/*
 * Gives code in package contract the name PdpPresenterContract for pdpcontract.GeneralPresenter.
 */
package contract

typealias PdpPresenterContract = pdpcontract.GeneralPresenter
