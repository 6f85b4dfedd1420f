/*
 * Gives package contract its own PdpViewContract name for pdpcontract.PdpViewContract.
 */
package contract

typealias PdpViewContract = pdpcontract.PdpViewContract
