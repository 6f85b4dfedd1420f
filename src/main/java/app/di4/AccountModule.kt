/*
 * Supplies account dependencies: it exposes the account feature as an AppLifecycle and creates a
 * new preferences instance from the given context on each call.
 */
package app.di4

import android.content.Context
import app.core.di.AppLifecycle
import com.dalvitro.account.AccountFeature
import com.dalvitro.android.data.persistance.Home24Preferences

class AccountModule {

    fun provideAccountFeature(feature: AccountFeature): AppLifecycle = feature

    fun provideHome24Preferences(context: Context): Home24Preferences {
        return Home24Preferences(context)
    }
}
