/*
 * Passes straight through to RemoteConfigRepository: getConfig returns the defaults without
 * suspending, and fetchConfig suspends while the remote values load.
 */
package com.dalvitro.android.usecase

import app.config2.RemoteConfigRepository

class GetFirebaseConfigUseCase(private val firebaseConfigRepository: RemoteConfigRepository) {

    fun getConfig(): Map<String, String> {
        return firebaseConfigRepository.loadDefaults()
    }

    suspend fun fetchConfig(): Map<String, String> {
        return firebaseConfigRepository.fetchRemoteConfig()
    }
}
