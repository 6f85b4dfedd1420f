/*
 * Supplies the Play Integrity provider factory that Home24FirebaseAppCheckService installs into
 * Firebase App Check.
 */
package com.dalvitro.android.data.network.request.check

import android.content.Context
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

class Home24AppCheckProviderFactory {
    companion object {
        fun create(context: Context): AppCheckProviderFactory {
            return PlayIntegrityAppCheckProviderFactory.getInstance()
        }
    }
}
