/*
 * Builds the web view's request headers and publishes the outcome through state as either an
 * Available config or an unauthorized marker. A caller invokes loadWebViewConfig and observes
 * state. Each call starts a coroutine in viewModelScope that sets exactly one new value.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase
import com.dalvitro.gateway.manager.LoginManager

import kotlinx.coroutines.launch

class WebViewConfigViewModel(
    private val webViewHeadersFactory: WebViewHeadersFactory,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val loginManager: LoginManager
) : ViewModel() {
    private val mutableState = MutableLiveData<WebViewConfigState>()
    val state: LiveData<WebViewConfigState> = mutableState

    fun loadWebViewConfig(allowExpiringRefreshToken: Boolean, requireAuthentication: Boolean) {
        viewModelScope.launch {
            // Headers are built before the try so that the catch branch can still hand them back
            // in an Available state.
            val headers = webViewHeadersFactory.createHeaders()

            try {
                val isAuthTokenExpiring = refreshTokenUseCase.isAuthTokenExpiring()
                // Unauthorized when a required login is missing or an expiring token is not allowed
                if (requireAuthentication && !loginManager.isLoggedIn() || isAuthTokenExpiring && !allowExpiringRefreshToken) {
                    mutableState.value = WebViewConfigState.WebViewConfigUnauthorized
                } else {
                    mutableState.value = WebViewConfigState.Available(
                        WebViewConfig(headers),
                        null
                    )
                }
            } catch (e: Exception) {
                // If the token or login check throws, the config is not blocked; the exception
                // rides along as nonFatalError.
                mutableState.value = WebViewConfigState.Available(
                    WebViewConfig(headers),
                    e
                )
            }
        }
    }

    sealed interface WebViewConfigState {
        /**
         * nonFatalError is null on the normal path and holds the caught exception when a check
         * failed.
         */
        data class Available(
            val result: WebViewConfig,
            val nonFatalError: Exception?
        ) : WebViewConfigState

        object WebViewConfigUnauthorized : WebViewConfigState
    }

    data class WebViewConfig(
        val headers: Map<String, String>
    )
}
