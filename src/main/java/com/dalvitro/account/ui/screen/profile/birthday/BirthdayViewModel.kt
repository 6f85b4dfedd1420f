/*
 * Abstract ViewModel base for the birthday feature that declares no members.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.lifecycle.ViewModel

abstract class BirthdayViewModel : ViewModel()
