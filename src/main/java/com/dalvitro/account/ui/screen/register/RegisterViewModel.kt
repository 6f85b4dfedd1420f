package com.dalvitro.account.ui.screen.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tracking.EventIntentRouter
import app.ui.recycler.toAccountInfo
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.exceptions.InternetConnectionException
import com.dalvitro.android.domain.exceptions.InvalidEmailException
import com.dalvitro.android.domain.exceptions.RegistrationFailureException
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.android.domain.usecases.accounts.RegistrationUseCases
import com.dalvitro.android.util.result.suspendRunCatching
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import tracking.AlteRiaOptInTrackingParams
import java.net.UnknownHostException

/**
 * ViewModel for the user registration screen.
 *
 * It loads the validation rules and the legal pages for the form, submits normal and
 * third-party registrations, opts the new user into the Home Club when requested and
 * tracks the registration via [EventIntentRouter]. It inherits from [RegisterViewModel2].
 *
 * @property useCases Container for all registration-related use cases
 * @property home24Context Source of the legal pages shown on the registration form
 * @property eventTracker Tracker for analytics events
 */
class RegisterViewModel(
    private val useCases: RegistrationUseCases,
    private val home24Context: ContentRepository,
    private val eventTracker: EventIntentRouter
) : RegisterViewModel2() {

    // Holds the current state of the view using LiveData
    private val viewState: MutableLiveData<RegisterState> = MutableLiveData()

    // Handles one-time events using SingleLiveEvent
    private val events: SingleLiveEvent<RegisterEffect> = SingleLiveEvent()

    // Tracks the current authentication type (e.g., normal or third-party) for the registration process
    private var authenticationType: AuthenticationType = AuthenticationType.Normal()
    
    /**
     * Provides a LiveData that represents the current screen state.
     * The screen uses this to observe state changes and update the UI accordingly.
     */
    override fun getState(): LiveData<RegisterState> = viewState

    /**
     * Provides a LiveData for one-time events.
     */
    override fun getEvents(): LiveData<RegisterEffect> = events

    /**
     * Processes user actions and dispatches them to the appropriate handler.
     * This is the main entry point for all UI-initiated actions.
     *
     * @param action The user action to be processed
     */
    override fun dispatch(action: RegisterAction) {
        // Tracking actions go straight to eventTracker. InitPage and SubmitForm start coroutines,
        // and the remaining actions emit a single one-time event.
        when (action) {
            // Initializes the registration screen with the selected authentication type
            is RegisterAction.InitPage -> handleInitPage(authenticationType = action.authenticationType)
            
            // Tracks the sign-up screen
            is RegisterAction.OnResumeTracker -> eventTracker.trackScreenWithSuffix(
                Screen.SIGN_UP,
                "root",
                action.customScreenSource
            )
            
            // Submits the registration form with user data and tracking parameters
            // Handles both normal and third-party registration flows
            is RegisterAction.SubmitRegisterForm -> submitRegisterForm(
                params = action.newUserParams, 
                trackingParams = action.trackingParams
            )
            
            // Tracks registration-related events for analytics
            is RegisterAction.OnAuthExceptionTracker -> eventTracker.trackLoginError(
                source = "com.dalvitro.tracking.action.TRACK_REGISTRATION", 
                error = action.message
            )
            
            // Emits the current authentication type, or null when the flag is not set
            is RegisterAction.GoToLoginScreen -> events.setValue(
                RegisterEffect.NavigateToLoginScreen(
                    authenticationType = if (action.withAssociation) authenticationType else null
                )
            )
            
            // Requests the redirect to the home screen with the provided parameters
            is RegisterAction.GoToLegalPageScreen -> events.setValue(
                RegisterEffect.NavigateToLegalPageScreen(
                    legalPage = action.legalPage, 
                    screenName = action.screenName
                )
            )
        }
    }

    /**
     * Gets the current authentication type used during registration.
     * This is used to decide how to handle the form submission.
     */
    fun getAuthenticationType(): AuthenticationType = authenticationType

    /**
     * Updates the authentication type used during registration.
     * This affects how the form submission is handled.
     *
     * @param type The new authentication type (Normal or ThirdParty)
     */
    fun setAuthenticationType(type: AuthenticationType) {
        // submitRegisterForm reads this value to choose the register use case. The third-party
        // flow reads it again to extract the provider token, so it must be set before the form is
        // submitted.
        authenticationType = type
    }

    /**
     * Initializes the registration page and loads the validation rules and legal pages.
     *
     * @param authenticationType Optional authentication type to set (defaults to Normal if null)
     */
    private fun handleInitPage(authenticationType: AuthenticationType?) {
        // A null type resets any previously stored type, including a third-party one, to Normal
        // before loading begins.
        viewModelScope.launch {
            // Set the authentication type, defaulting to Normal if not specified
            setAuthenticationType(authenticationType ?: AuthenticationType.Normal())
            
            // Show loading indicator while initializing the page
            events.setValue(RegisterEffect.LoadingStatusChanged(isLoading = true))
            
            // Any failure but cancellation shows the error state, whose retry loads the page
            // again. The finally block clears the loading indicator in every case.
            try {
                // Load validation rules for the form fields
                val validationRules = useCases.getValidationRulesUseCase.execute()
                
                // Load legal pages required for registration (Terms, Privacy Policy)
                val termsOfUseHtml = home24Context.fetchLegalPage(legalPageId = "termsofuse")
                // The validation rules and both legal pages are loaded one after another. The view
                // state is set only once all three loads have returned, so a failure in any of
                // them prevents a partial form.
                val privacyPolicyHtml = home24Context.fetchLegalPage(legalPageId = "privacy")

                // Update UI with loaded data
                viewState.setValue(
                    RegisterState.ValidationRulesLoaded(
                        rules = validationRules,
                        privacyLegalPage = privacyPolicyHtml,
                        authenticationType = getAuthenticationType(),
                        termsLegalPage = termsOfUseHtml
                    )
                )
            } catch (e: InternetConnectionException) {
                // No internet connection while loading the page
                viewState.setValue(RegisterState.Empty)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewState.setValue(RegisterState.Empty)
            } finally {
                // Always hide loading indicator when done
                events.setValue(RegisterEffect.LoadingStatusChanged(isLoading = false))
            }
        }
    }

    /**
     * Handles registration errors from both normal and third-party registration flows.
     * Converts exceptions to appropriate user-facing error messages.
     *
     * @param throwable The exception that occurred during registration
     */
    private fun showRegistrationError(throwable: Exception) {
        // UnknownHostException is written to the view state instead of sent as a one-time event,
        // so it stays visible to later observers. RegistrationFailureException and every other
        // exception produce the same RegistrationFailed event.
        when (throwable) {
            is UnknownHostException -> viewState.setValue(RegisterState.Empty)
            is InvalidEmailException -> events.setValue(
                RegisterEffect.InvalidEmailException(
                    throwable = throwable
                )
            )

            is RegistrationFailureException -> events.setValue(
                RegisterEffect.ShowDialogError(
                    throwable = throwable
                )
            )
            else -> events.setValue(
                RegisterEffect.ShowDialogError(
                    throwable = throwable
                )
            )
        }
    }

    /**
     * Submits the registration form with the provided parameters.
     * Handles both normal and third-party registration flows based on the current authentication type.
     *
     * @param params User registration data (email, password, etc.)
     * @param trackingParams Parameters for analytics tracking
     */
    private fun submitRegisterForm(params: NewUserParams, trackingParams: AlteRiaOptInTrackingParams) {
        // Show loading indicator during form submission
        events.setValue(RegisterEffect.LoadingStatusChanged(isLoading = true))
        
        // Route to appropriate registration method based on authentication type
        when (authenticationType) {
            is AuthenticationType.Normal -> handleSubmitRegisterNormalForm(
                newUserParams = params,
                trackingParams = trackingParams
            )

            is AuthenticationType.ThirdParty -> handleSubmitRegisterFormWithThirdParty(
                newUserParams = params,
                trackingParams = trackingParams
            )
        }
    }

    /**
     * Submits registration using third-party authentication.
     * 
     * @param newUserParams User registration data
     * @param trackingParams Parameters for analytics tracking
     */
    private fun handleSubmitRegisterFormWithThirdParty(
        newUserParams: NewUserParams,
        trackingParams: AlteRiaOptInTrackingParams
    ) {
        // submitRegisterForm turned the loading indicator on synchronously. For this flow, the
        // finally block below is the only place that turns it off, whatever the outcome.
        viewModelScope.launch {
            // Exceptions from register or from post-registration tracking land in
            // showRegistrationError. A failed Home Club opt-in does not reach this catch because
            // it is returned as a Result.
            try {
                // Get the provider token from the authentication type
                val token = (authenticationType as? AuthenticationType.ThirdParty)?.providerToken

                // Perform the registration
                val authData = useCases.registerWithThirdPartyUseCase.register(
                    params = newUserParams,
                    providerToken = token.toString()
                )

                // isGoogleAssociation is true on this path, and trackRegistration passes it to
                // UserMapper as the third-party flag. The normal flow passes false.
                proceedWithRegistration(
                    registrationData = authData,
                    trackingParams = trackingParams,
                    isGoogleAssociation = true,
                    subscribeToNewsletter = newUserParams.newsletterSubscription,
                    optInToAlteRia = newUserParams.alteRiaOptInChecked
                )
            } catch (e: Exception) {
                // Handle any errors during registration
                showRegistrationError(e)
            } finally {
                // Always hide loading indicator when done
                events.setValue(RegisterEffect.LoadingStatusChanged(isLoading = false))
            }
        }
    }

    /**
     * Submits registration using normal email/password authentication.
     * 
     * @param newUserParams User registration data
     * @param trackingParams Parameters for analytics tracking
     */
    private fun handleSubmitRegisterNormalForm(
        newUserParams: NewUserParams,
        trackingParams: AlteRiaOptInTrackingParams
    ) {
        // submitRegisterForm turned the loading indicator on synchronously. For this flow, the
        // finally block below is the only place that turns it off, whatever the outcome.
        viewModelScope.launch {
            // If register throws, proceedWithRegistration is skipped entirely, so no tracking and
            // no success event are emitted.
            try {
                // Perform the registration
                val authData = useCases.registerNewUserUseCase.register(params = newUserParams)

                // Continue with post-registration processing
                proceedWithRegistration(
                    registrationData = authData,
                    trackingParams = trackingParams,
                    isGoogleAssociation = false,
                    subscribeToNewsletter = newUserParams.newsletterSubscription,
                    optInToAlteRia = newUserParams.alteRiaOptInChecked
                )
            } catch (e: Exception) {
                // Handle any errors during registration
                showRegistrationError(e)
            } finally {
                // Always hide loading indicator when done
                events.setValue(RegisterEffect.LoadingStatusChanged(isLoading = false))
            }
        }
    }

    /**
     * Handles post-registration tasks like tracking and home club opt-in.
     * This is called after a successful registration.
     *
     * @param registrationData Authentication data returned from the registration
     * @param trackingParams Parameters for analytics tracking
     * @param isGoogleAssociation Whether this was a third-party registration
     * @param subscribeToNewsletter Whether the user subscribed to the newsletter
     * @param optInToAlteRia Whether the user opted in to Home Club
     */
    private suspend fun proceedWithRegistration(
        registrationData: AuthData,
        trackingParams: AlteRiaOptInTrackingParams,
        isGoogleAssociation: Boolean,
        subscribeToNewsletter: Boolean,
        optInToAlteRia: Boolean
    ) {
        // Track the successful registration for analytics
        trackRegistration(
            authData = registrationData,
            isNewsLetterSubscribed = subscribeToNewsletter,
            is3rdPartyRegistration = isGoogleAssociation
        )

        // trackRegistration has already run at this point, so the registration is tracked even
        // when the Home Club opt-in fails afterwards.
        if (optInToAlteRia) {
            // Handle Home Club opt-in if requested
            val result = alteRiaOptIn()

            // The opt-in runs only after registration has completed, so a failure here does not
            // undo the account. The screen gets AlteRiaOptInFailed with the link params instead
            // of RegistrationSucceeded.
            if (result.isSuccess) {
                // Registration and opt-in successful
                events.setValue(RegisterEffect.Idle)
                // Home Club tracking fires only when the opt-in succeeded, and only after the
                // success event has been emitted.
                eventTracker.trackAlteRia(alteRiaTrackingParams = trackingParams)
            } else {
                // Home Club opt-in failed, but registration was successful
                events.setValue(RegisterEffect.OnRegisteredWithFailedHcOptIn(linkParams = trackingParams.linkParams))
            }
        } else {
            // Registration successful
            events.setValue(RegisterEffect.Idle)
        }
    }

    /**
     * Tracks the registration event for analytics purposes.
     *
     * @param authData Authentication data from the registration
     * @param isNewsLetterSubscribed Whether the user subscribed to the newsletter
     * @param is3rdPartyRegistration Whether this was a third-party registration
     */
    private fun trackRegistration(
        authData: AuthData,
        isNewsLetterSubscribed: Boolean,
        is3rdPartyRegistration: Boolean
    ) {
        // Convert domain user to account info for tracking
        val accountInfo = authData.user.toAccountInfo(isGoogleAssociation = is3rdPartyRegistration)

        // Track registration with full user info
        eventTracker.trackRegistration(accountInfo)

        // Track the account with the tracker's default options
        eventTracker.trackLogin(user = accountInfo)

        // Track the user only when subscribed to the newsletter
        if (isNewsLetterSubscribed) {
            eventTracker.trackUser(accountInfo)
        }
    }

    /**
     * Attempts to opt in the newly registered user to the Home Club.
     * @return A [Result] containing either true for success or an error for failure
     */
    private suspend fun alteRiaOptIn(): Result<Boolean> = suspendRunCatching {
        // The returned code is only checked for presence. Its value is not used anywhere else.
        val alteRiaOptInCode = useCases.optInToAlteRiaUseCase()
        // require throws for a null or empty code, so the opt-in only counts as successful when
        // the use case returns a non-empty code. The thrown error ends up in the Result, which the
        // caller treats as a failed opt-in.
        require(!alteRiaOptInCode.isNullOrEmpty()) { "Invalid Home Club code" }
        // This Boolean is always true. Success or failure is carried by the Result itself, not by
        // this value.
        true
    }

}
