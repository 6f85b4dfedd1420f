/*
 * Backs the edit-profile screen. InitPage loads validation rules, the profile type and the user's
 * profile, and publishes them as ScreenState; the field actions then build an edited copy of the
 * profile. Two snapshots are kept: originalProfile is the last loaded or saved baseline, and
 * editedProfile holds the pending edits, which hasUnsavedChanges compares against it.
 * SubmitProfile sends editedProfile to the update use case, and on success merges the returned
 * fields into the baseline. Loading, success and error notices are sent as one-off events, kept
 * apart from the screen state.
 */
package com.dalvitro.account.ui.screen.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.account.ui.screen.profile.edit.EditProfileEvent.InvalidEmailError
import com.dalvitro.account.ui.screen.profile.edit.EditProfileEvent.LoadingChanged
import com.dalvitro.account.ui.screen.profile.edit.EditProfileEvent.ProfileChangeFailed
import com.dalvitro.account.ui.screen.profile.edit.EditProfileEvent.ProfileChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.InitPage
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.OnDateChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.OnEmailChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.OnGenderChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.OnLastNameChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.OnNameChanged
import com.dalvitro.account.ui.screen.profile.edit.ProfileAction.SubmitProfile
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.exceptions.NetworkResponseError
import com.dalvitro.android.domain.usecases.accounts.ChangeEmailUseCase
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase
import com.dalvitro.android.domain.usecases.accounts.UpdateUserProfileUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes
import com.dalvitro.core.util.SingleLiveEvent
import errors.ErrorMessage
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class EditUserProfileViewModel(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val getUserAuthProvidersUseCase: GetUserAuthProvidersUseCase,
    private val updateUserProfile: UpdateUserProfileUseCase
) : EditUserProfileViewModelBase() {

    /**
     * Baseline for change detection: the profile as loaded, with the saved fields merged in after
     * each successful submit. It is null until InitPage succeeds.
     */
    private var originalProfile: UserProfile? = null
    /**
     * Starts as the same instance as originalProfile. Each update swaps in a copy, so edits never
     * alter the baseline through this reference.
     */
    private var editedProfile: UserProfile? = null

    /**
     * Placeholder until InitPage replaces it with the result of the auth-providers use case.
     */
    private var profileType: ProfileType = ProfileType.Normal(false)

    /**
     * Carries one-off notifications, while screenStateLiveData keeps the persistent description of
     * the screen.
     */
    private val eventsLiveData = SingleLiveEvent<EditProfileEvent>()
    override val events: LiveData<EditProfileEvent>
        get() = eventsLiveData

    private val screenStateLiveData = MutableLiveData<ScreenState>()
    override val screenState: LiveData<ScreenState>
        get() = screenStateLiveData

    /**
     * Runs three use cases in order: rules, profile type, then profile. If any of them throws, the
     * loading indicator is cleared and LoadFailed is published. If only the profile fetch fails,
     * profileType already holds the new value. Running this again resets editedProfile to the
     * fresh server copy, which drops any unsaved edits.
     */
    private fun handleInitPage() = viewModelScope.launch {
        try {
            eventsLiveData.value = LoadingChanged(true)
            val rules = getValidationRulesUseCase.execute()
            profileType = getUserAuthProvidersUseCase.execute()
            eventsLiveData.value = LoadingChanged(false)
            val profile = getUserProfile.execute()
            originalProfile = profile
            editedProfile = originalProfile
            screenStateLiveData.value = ScreenState.ScreenConfigured(rules, profileType, profile)
        } catch (ex: Exception) {
            eventsLiveData.value = LoadingChanged(false)
            screenStateLiveData.value = ScreenState.LoadFailed
        }
    }

    private fun updateBirthdayDate(birthDate: Long?) {
        // The Long is treated as milliseconds since the epoch, which is what java.util.Date
        // expects; null clears the birth date. Like the other update helpers, this does nothing
        // while editedProfile is still null.
        editedProfile = editedProfile?.copy(birthDate = birthDate?.let { Date(it) })
    }

    private fun updateEmail(newEmail: String) {
        editedProfile = editedProfile?.copy(email = newEmail)
    }

    private fun updateFirstName(newFirstName: String) {
        editedProfile = editedProfile?.copy(firstName = newFirstName)
    }

    private fun updateGender(newGender: Gender) {
        editedProfile = editedProfile?.copy(gender = newGender)
    }

    private fun updateLastName(newLastName: String) {
        editedProfile = editedProfile?.copy(lastName = newLastName)
    }

    /**
     * Does nothing if the profile was never loaded. The loading indicator is shown before the call
     * and cleared on both success and failure.
     */
    private fun updateProfile() = viewModelScope.launch {
        editedProfile?.let { profile ->
            eventsLiveData.value = LoadingChanged(true)
            @Suppress("TooGenericExceptionCaught")
            updateUserProfile.execute(profile)
                .onSuccess {
                    // Only the five editable fields are taken from the response, so every other
                    // field of the baseline keeps its loaded value. If the response matches
                    // editedProfile on these fields, hasUnsavedChanges becomes false.
                    originalProfile = originalProfile?.copy(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        email = it.email,
                        gender = it.gender,
                        birthDate = it.birthDate
                    )
                    // Passes the email from the response, not the typed value, to the email-change
                    // use case before the screen is notified.
                    changeEmailUseCase.onEmailChanged(it.email)
                    // ProfileChanged is emitted before the loading indicator is cleared.
                    eventsLiveData.value = ProfileChanged(it.email)
                    eventsLiveData.value = LoadingChanged(false)
                }
                .onFailure { exception ->
                    eventsLiveData.value = LoadingChanged(false)
                    when (exception) {
                        // Cancellation must propagate, so it is checked before the generic Exception branch
                        is CancellationException -> {
                            throw exception
                        }
                        is NetworkResponseError -> {
                            // Every NetworkResponseError is shown as an email error, using the
                            // localised text the error carries rather than a resource id.
                            eventsLiveData.value =
                                InvalidEmailError(
                                    ErrorMessage.Text(exception.localisedErrorMessage)
                                )
                        }
                        is Exception -> {
                            // Other exceptions are turned into a string resource by
                            // getErrorMessageRes.
                            eventsLiveData.value = ProfileChangeFailed(
                                ErrorMessage.Resource(getErrorMessageRes(exception))
                            )
                        }
                    }
                }
        }
    }

    /**
     * The when covers every subtype of the sealed ProfileAction, so a new action fails to compile
     * until it is handled here. InitPage and SubmitProfile launch coroutines in viewModelScope,
     * which are cancelled when the view model is cleared.
     */
    override fun onAction(action: ProfileAction) {
        when (action) {
            InitPage -> handleInitPage()
            SubmitProfile -> updateProfile()
            is OnDateChanged -> updateBirthdayDate(action.birthdayDate)
            is OnEmailChanged -> updateEmail(action.email)
            is OnNameChanged -> updateFirstName(action.firstName)
            is OnLastNameChanged -> updateLastName(action.lastName)
            is OnGenderChanged -> updateGender(action.gender)
        }
    }

    /**
     * Compares the two snapshots with equals. For example, after OnNameChanged changes the first
     * name it returns true, and changing the name back to the loaded value makes it false again.
     * Before loading, both snapshots are null, so it returns false.
     */
    override fun hasUnsavedChanges() = editedProfile != originalProfile
}
