/*
 * Bare NavigationTarget implementation that declares no members of its own.
 */
package app.navigation5

import navigation3.NavigationTarget

class EmptyNavigator : NavigationTarget
