/*
 * Lets this package name PdpView as PdpSectionsView; both names denote one type.
 */
package view

typealias PdpSectionsView = pdpcontract.PdpView
