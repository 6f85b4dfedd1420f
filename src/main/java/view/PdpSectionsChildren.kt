/*
 * Lets this package name PdpGeneralPresenter as PdpSectionsChildren; both names denote one type.
 */
package view

typealias PdpSectionsChildren = pdpcontract.PdpGeneralPresenter
