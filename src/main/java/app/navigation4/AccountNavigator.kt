/*
 * Deep-link contract for opening the orders, notifications and addresses screens from a
 * FragmentActivity.
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract

interface AccountNavigator : DeepLinkContract {

  fun openOrders(activity: FragmentActivity)

  fun openNotifications(activity: FragmentActivity)

  fun openAddresses(activity: FragmentActivity)

}
