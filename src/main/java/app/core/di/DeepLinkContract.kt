package app.core.di

/**
 * A navigator that a feature installs into NavigatorManager; other features look it up by its
 * interface.
 */
interface DeepLinkContract
