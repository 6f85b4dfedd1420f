/*
 * Holds an Apollo client and takes notice of locale changes.
 */
package com.dalvitro.android.data.network.api.factory.apollo

import com.apollographql.apollo.ApolloClient
import java.util.Locale

interface ApolloClientHolder {

    fun onLocaleChanged(locale: Locale)

    val client: ApolloClient
}
