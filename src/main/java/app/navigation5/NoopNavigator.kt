/*
 * DeepLinkTarget implementation that declares no members, so it adds no behaviour of its own.
 */
package app.navigation5

import navigation3.DeepLinkTarget

class NoopNavigator : DeepLinkTarget
