/*
 * Gives code in package contract the name IPdpGalleryPresenter for app.pdp.GalleryContract.
 */
package contract

typealias IPdpGalleryPresenter = app.pdp.GalleryContract
