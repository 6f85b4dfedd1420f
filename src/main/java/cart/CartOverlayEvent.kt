/*
 * Lets cart code refer to events.bundle.FirstBundleEvent by the name CartOverlayEvent.
 */
package cart

typealias CartOverlayEvent = events.bundle.FirstBundleEvent
