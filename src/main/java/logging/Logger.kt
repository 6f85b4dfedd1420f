package logging

/**
 * The app's logger under its shorter name.
 */
typealias Logger = Logger2
