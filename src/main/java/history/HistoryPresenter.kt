/*
 * Short name for HistoryContainerPresenter with any type argument, as HistoryView takes.
 */
package history

typealias HistoryPresenter = app.history.HistoryContainerPresenter<*>
