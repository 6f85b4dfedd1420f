/*
 * Reports connectivity from the active network; "connecting" counts as online. A missing
 * ConnectivityManager or no active network counts as offline.
 */
package com.dalvitro.android.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkStatus {
    @JvmStatic
    fun isOffline(context: Context): Boolean {
        return !isOnline(context)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo?.isConnectedOrConnecting ?: false
    }
}
