/*
 * Gives code in package contract the name IPdpGalleryView for app.pdp.GalleryView.
 */
package contract

typealias IPdpGalleryView = app.pdp.GalleryView
