/*
 * Checks that a locale applied through LocaleRepositoryImpl stays in the preferences, so a
 * repository built afterwards reads it back. Applying it also passes the new java.util.Locale to
 * the Apollo client holder once. The order of the steps matters: dataLocale() must throw
 * NullLocaleException before anything is applied, and must return the mapped Locale2 value after.
 */
package com.dalvitro.android.data.repositories

import com.apollographql.apollo.ApolloClient
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.dataLocale
import com.dalvitro.android.data.persistance.DeserializationLoggingListener
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.exceptions.NullLocaleException
import locale.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import type.Locale2
import java.util.Locale

// the shop country and language the user picks: kept across starts, and the locale every request carries
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocaleChoiceTest {
    /**
     * The first assertion relies on these preferences holding no locale yet.
     */
    private val preferences = Home24Preferences(RuntimeEnvironment.getApplication())
    private val rebuiltFor = mutableListOf<Locale>()
    /**
     * Records each locale the repository passes on. Its client getter throws, so any use of the
     * client during these calls fails the test.
     */
    private val clientHolder = object : ApolloClientHolder {
        override fun onLocaleChanged(locale: Locale) { rebuiltFor.add(locale) }
        override val client: ApolloClient get() = throw UnsupportedOperationException()
    }

    /**
     * A new repository is built for each call. Any value read after applying therefore comes from
     * what an earlier repository left in the shared preferences.
     */
    private fun repository() = LocaleRepositoryImpl(preferences, DeserializationLoggingListener(), clientHolder)

    @Test
    fun theChosenLocaleOutlivesTheAppAndRebuildsTheClient() {
        assertTrue(runCatching { repository().dataLocale() }.exceptionOrNull() is NullLocaleException)

        // The code fr_CH becomes language fr and country CH, as the rebuiltFor assertion shows.
        repository().applyNewLocale(AppLocale("fr_CH", ""))

        assertEquals(listOf(Locale("fr", "CH")), rebuiltFor)
        assertEquals(Locale2.FR_CH, repository().dataLocale())
    }
}
