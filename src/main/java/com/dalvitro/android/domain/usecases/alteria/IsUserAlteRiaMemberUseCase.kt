/*
 * Decides AlteRia membership: logged-out users never count, and logged-in users count only when
 * the loaded status is GENERATED.
 */
package com.dalvitro.android.domain.usecases.alteria

import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase

class IsUserAlteRiaMemberUseCase(
    private val getAlteRiaStatusUseCase: GetAlteRiaStatusUseCase,
    private val isUserLoggedIn: IsUserLoggedInUseCase
) {
    suspend operator fun invoke(): Boolean {
        // Checking login first skips the status load entirely for logged-out users.
        if (!isUserLoggedIn.execute()) return false

        // A null status yields false.
        return getAlteRiaStatusUseCase.loadStatus()?.status == AlteRia.Status.GENERATED
    }
}
