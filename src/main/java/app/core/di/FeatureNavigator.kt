package app.core.di

/**
 * A fragment factory that a feature installs into FragmentFactoryManager; other features look it
 * up by its interface.
 */
interface FeatureNavigator
