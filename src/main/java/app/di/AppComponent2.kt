package app.di

/**
 * The data graph: the repositories, the services beside them and the preferences.
 */
interface AppComponent2 : AppDependencies
