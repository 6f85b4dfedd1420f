/*
 * Read-only extension properties that rename fields of the shared ErrorContainerBinding and
 * SettingsRowBinding for the profile screen. userProfile returns the footerInclude row binding.
 * The properties on that row return its content root, a switch with its loading bar, the second
 * row and two detail text views, each as the field itself.
 */
package com.dalvitro.account.ui.screen.profile.info

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ErrorContainerBinding
import app.ui.binding2.SettingsRowBinding

/**
 * The profile screen's names for the views of its layout.
 */
internal val ErrorContainerBinding.userProfile: SettingsRowBinding get() = footerInclude
internal val ErrorContainerBinding.progressBar: View get() = contentFrame

internal val SettingsRowBinding.editProfileForm: ConstraintLayout get() = contentRoot
internal val SettingsRowBinding.googleAssociationSwitch: SwitchCompat get() = toggleSwitch
internal val SettingsRowBinding.googleAssociationProgressBar: ProgressBar get() = loadingBar
internal val SettingsRowBinding.birthDateLinLayout: LinearLayout get() = secondRow
internal val SettingsRowBinding.alteRiaIdTextView: TextView get() = detailTitle
internal val SettingsRowBinding.alteRiaBadgeTextView: TextView get() = detailSubtitle
