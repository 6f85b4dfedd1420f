package presentation.base

/**
 * Anything a presenter can be attached to.
 */
interface BaseViewModel
