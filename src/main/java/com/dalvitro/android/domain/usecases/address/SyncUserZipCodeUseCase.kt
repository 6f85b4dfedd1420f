package com.dalvitro.android.domain.usecases.address

import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase
import java.util.concurrent.CancellationException
import logging.Logger2

/**
 * [UseCase] implementation responsible for hitting profile info, and
 * saving shipping address zipcode locally
 *
 * @property getUserProfile instance of [GetUserProfileUseCase] providing the profile info from the user
 * @property isUserLoggedInUseCase instance of [IsUserLoggedInUseCase] to check if user is already logged in
 * @property storeUserZipCodeUseCase instance of [StoreUserZipCodeUseCase] storing the zip code
 */
class SyncUserZipCodeUseCase(
    private val getUserProfile: GetUserProfileUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val storeUserZipCodeUseCase: StoreUserZipCodeUseCase
) {

    /**
     * Will sync user's local zip code state against the shipping address zip code of the user's profile
     */
    suspend fun execute() {
        // Login check, fetch and store share one try, so ordinary failures never escape this
        // method.
        try {
            // Logged-out users skip the profile fetch and leave the stored zip code untouched.
            if (!isUserLoggedInUseCase.execute()) return

            val userProfile = getUserProfile.execute()
            // A null profile zip code stores nothing and keeps the current local value.
            userProfile.shippingAddressZipCode?.let {
                storeUserZipCodeUseCase.execute(ZipCode(it))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as a
            // failure.
            throw e
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }
}
