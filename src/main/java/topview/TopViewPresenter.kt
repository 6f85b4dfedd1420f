/*
 * Lets code in this package name GalleryContract as TopViewPresenter; both names denote one type.
 */
package topview

typealias TopViewPresenter = app.pdp.GalleryContract
