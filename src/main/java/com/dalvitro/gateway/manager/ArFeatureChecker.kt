package com.dalvitro.gateway.manager

/**
 * Contract for checking whether the AR feature should be enabled.
 */
interface ArFeatureChecker {
    /**
     * Whether AR should be available for display purposes.
     *
     * This is a combination of:
     * - AR support by the device (ARCore availability)
     * - The build context configuration
     */
    fun isArSupported(): Boolean

    /**
     * Whether the AR onboarding should be shown to the user.
     *
     * [recordArOnboardingShown] increments the counter so the onboarding is
     * only shown a limited number of times.
     */
    fun shouldShowArOnboarding(): Boolean

    /**
     * Record that the AR onboarding was displayed to the user.
     */
    fun recordArOnboardingShown()
}
