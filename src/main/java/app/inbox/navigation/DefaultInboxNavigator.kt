/*
 * Declares DefaultInboxNavigator as a DeepLinkContract with no members of its own.
 */
package app.inbox.navigation

import app.core.di.DeepLinkContract

class DefaultInboxNavigator : DeepLinkContract {

}
