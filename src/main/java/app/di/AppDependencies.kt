/*
 * Adds the preferences store to the full repository accessor set.
 */
package app.di

import com.dalvitro.android.data.persistance.Home24Preferences

interface AppDependencies : RepositoryProvider {
    val preferences: Home24Preferences
}
