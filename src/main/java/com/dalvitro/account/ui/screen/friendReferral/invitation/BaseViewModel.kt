/*
 * Declares an empty abstract base for view models, built on the lifecycle ViewModel.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
