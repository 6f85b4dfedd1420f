/*
 * Read-only extension properties that give the edit-profile code its own names for views held by
 * shared binding classes. Each getter returns the named field as it is, so nothing is looked up or
 * created. For example, userProfile on ErrorToolbarBinding returns its footer, a
 * ContactFormBinding. That binding's own extensions then reach the form container, the toggle
 * group, the text-input binding and two input layouts.
 */
package com.dalvitro.account.ui.screen.profile.edit

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ContactFormBinding
import app.ui.binding2.ErrorToolbarBinding
import app.ui.binding2.TextInputBinding
import app.ui.binding2.ToggleGroupBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * The edit-profile screen's names for the views of its layout.
 */
internal val ErrorToolbarBinding.userProfile: ContactFormBinding get() = footer
internal val ErrorToolbarBinding.progressBar: View get() = contentFrame

internal val ContactFormBinding.editProfileForm: ConstraintLayout get() = container
internal val ContactFormBinding.genderSelectorBinding: ToggleGroupBinding get() = includedFooter
internal val ContactFormBinding.emailChange: TextInputBinding get() = includedHeader
internal val ContactFormBinding.userNameInputLayout: TextInputLayout get() = passwordLayout
internal val ContactFormBinding.userLastNameInputLayout: TextInputLayout get() = emailLayout

internal val TextInputBinding.userEmailInputLayout: TextInputLayout get() = textLayout
internal val TextInputBinding.userEmail: TextView get() = textInput
