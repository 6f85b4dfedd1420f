/*
 * Drives app start-up through LiveData states. dispatchAction sends Initialise to a coroutine that
 * emits Loading, runs the initialisation use case, refreshes an expiring auth token and then emits
 * Initialised with the content locale and the first-launch flag. Failures go to onError. For an
 * unauthorized error with a logged-in user, onError logs out, logs in anonymously, runs the
 * session-invalid hooks and starts initialisation again. Any other error emits Error with a
 * message resource. UserUnauthorized runs only the logout and hook step and does not restart
 * initialisation.
 */
package com.dalvitro.android.ui.screen.initialisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.data.hook.UserSessionInvalidHook
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase
import com.dalvitro.android.domain.usecases.init.InitializesApplicationUseCase
import com.dalvitro.android.ui.screen.initialisation.InitialisationAction.Initialise
import com.dalvitro.android.ui.screen.initialisation.InitialisationAction.UserUnauthorized
import com.dalvitro.android.ui.screen.initialisation.InitialisationState.Error
import com.dalvitro.android.ui.screen.initialisation.InitialisationState.Initialised
import com.dalvitro.android.ui.screen.initialisation.InitialisationState.Loading
import com.dalvitro.android.util.ErrorMessageUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.manager.HookManager
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * coordinates multiple workflows active during application initialisation and authentication
 */
class AppInitialisationViewModel(private val buildContext: ContentRepository,
                          private val initializesApplicationUseCase: InitializesApplicationUseCase,
                          private val hookManager: HookManager,
                          private val home24Preferences: Home24Preferences,
                          private val refreshTokenUseCase: RefreshTokenUseCase,
                          private val logoutUseCase: LogoutUseCase,
                          private val isUserLoggedInUseCase: IsUserLoggedInUseCase) : ViewModel() {

  /**
   * Only this view model writes states. Observers get the read-only viewStates.
   */
  private val mutableViewStates = MutableLiveData<InitialisationState>()
  val viewStates : LiveData<InitialisationState>
    get() = mutableViewStates

  /**
   * The locale carried by Initialise is not read. The locale in Initialised comes from the content
   * repository instead.
   */
  fun dispatchAction(action: InitialisationAction) {
    when(action) {
      is Initialise -> this.initialiseApplication()
      is UserUnauthorized -> this.handleUserUnauthorized()
    }
  }

  private fun handleUserUnauthorized() = viewModelScope.launch {
    // Nothing happens when no user is logged in, so an unauthorized signal arriving after logout
    // has no effect.
    if (isUserLoggedInUseCase.execute()) {
      logoutUseCase.logoutAndLoginAnonymous()

      // notify hooks that the user session is invalid
      hookManager.execute(UserSessionInvalidHook::class.java)
    }
  }

  private fun initialiseApplication() = viewModelScope.launch {
    try {
      mutableViewStates.value = Loading
      initializesApplicationUseCase.invoke()
    }
    catch (exception: Exception) {
      onError(exception)
      // Returning here keeps the token step from running after a failed initialisation, so each
      // failure emits one terminal state.
      return@launch
    }

    try {
      // An expiring token is refreshed before Initialised is emitted; a refresh that throws goes
      // to onError.
      if(refreshTokenUseCase.isAuthTokenExpiring()) {
        refreshTokenUseCase.refreshExpiringToken()
      }
      val isFirstLaunch = home24Preferences.isFirstLaunchAfterInstall()
      mutableViewStates.value = Initialised(buildContext.locale, isFirstLaunch)
    }
    catch (exception: Exception) {
      onError(exception)
    }
  }

  private fun onError(exception: Exception) {
    Logger2.d(exception)
    // For example, an UnauthorizedException from the token refresh while logged in leads to logout
    // and a restart. If the restarted run fails the same way, it takes this branch again only
    // while the use case still reports a logged-in user. Otherwise it ends in Error.
    if (exception is UnauthorizedException && isUserLoggedInUseCase.execute()) {
      // log out, notify hooks and restart the initialisation
      viewModelScope.launch { 
        logoutUseCase.logoutAndLoginAnonymous()

        hookManager.execute(UserSessionInvalidHook::class.java)

        // The restart runs the whole sequence in a new coroutine, so observers see Loading again.
        initialiseApplication()
      }
    }
    else {
      mutableViewStates.value = Error(ErrorMessageUtils.getErrorMessageRes(exception))
    }
  }
}
