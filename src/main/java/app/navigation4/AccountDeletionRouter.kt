/*
 * Runs one of the given navigation callbacks depending on whether the user is logged in, asking
 * the use case again on every call.
 */
package app.navigation4

import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase

class AccountDeletionRouter constructor(
  private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {

  fun navigateAfterLoginCheck(
    openAccountDeletionScreen: () -> Unit,
    openLoginScreen: () -> Unit
  ) {
    if (isUserLoggedInUseCase.execute()) {
      openAccountDeletionScreen()
    } else {
      openLoginScreen()
    }
  }

  /**
   * Unlike navigateAfterLoginCheck, this does nothing when the user is logged out.
   */
  fun navigateIfLoggedIn(
    openAccountDeletionScreen: () -> Unit
  ) {
    if (isUserLoggedInUseCase.execute()) {
      openAccountDeletionScreen()
    }
  }

}
