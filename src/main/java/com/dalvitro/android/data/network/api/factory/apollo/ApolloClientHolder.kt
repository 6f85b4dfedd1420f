package com.dalvitro.android.data.network.api.factory.apollo

import o4.b_2
import java.util.Locale

interface ApolloClientHolder {

    fun onLocaleChanged(locale: Locale)

    fun getClient(): b_2
}
