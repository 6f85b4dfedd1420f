/*
 * Gives ShowroomsPresenter a second name; both names denote one type.
 */
package app.article

typealias ShowroomSelectionListener = ShowroomsPresenter
