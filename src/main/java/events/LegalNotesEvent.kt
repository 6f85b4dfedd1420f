/*
 * Another name for ShowMessageEvent: same title and message, same class.
 */
package events

typealias LegalNotesEvent = ShowMessageEvent
