package com.dalvitro.gateway.manager

import android.content.Context
import com.google.ar.core.ArCoreApk
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.common.content.ContentRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Determines if AR feature should be enabled based on:
 * - Device capabilities (ARCore support)
 * - The build context configuration
 * - User onboarding state (count tracked via [Home24Preferences])
 *
 * The ARCore support result is held in memory and checked when the manager is created.
 */
class ArFeatureManager(
    context: Context,
    private val buildContext: ContentRepository,
    private val preferences: Home24Preferences
) : ArFeatureChecker, CoroutineScope {

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope. Children run on the main
     * dispatcher.
     */
    private val scope: Job = SupervisorJob()

    /**
     * Written by the support check coroutine and read from any caller. It stays false until that
     * check finishes.
     */
    @Volatile
    private var arSupported = false

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    init {
        startSupportCheck(context)
    }

    /**
     * Both the device result and the remote flag must be true. Before the check completes this
     * always returns false.
     */
    override fun isArSupported(): Boolean {
        return arSupported && buildContext.remoteConfiguration.isArEnabled
    }

    /**
     * With MAX_ATTEMPTS 3, counts 0, 1 and 2 show the onboarding; from 3 on it never shows again.
     */
    override fun shouldShowArOnboarding(): Boolean {
        return preferences.arOnboardingShownCount < MAX_ATTEMPTS
    }

    override fun recordArOnboardingShown() {
        preferences.arOnboardingShownCount = preferences.arOnboardingShownCount + 1
    }

    protected fun finalize() {
        scope.cancel()
    }

    private fun startSupportCheck(context: Context) {
        launch {
            var availability = ArCoreApk.getInstance().checkAvailability(context)
            // A transient availability means ARCore is still querying, so it is polled every 200
            // ms until a final answer arrives.
            while (availability.isTransient) {
                delay(200)
                availability = ArCoreApk.getInstance().checkAvailability(context)
            }
            arSupported = availability.isSupported
        }
    }

    companion object {
        /** Maximum number of times the AR onboarding is shown to the user. */
        private const val MAX_ATTEMPTS = 3
    }
}
