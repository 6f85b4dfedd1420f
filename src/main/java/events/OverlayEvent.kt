/*
 * Gives app.events4.OverlayMessageEvent a name inside the events package.
 */
package events

typealias OverlayEvent = app.events4.OverlayMessageEvent
