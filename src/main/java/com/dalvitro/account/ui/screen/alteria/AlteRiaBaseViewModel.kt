/*
 * Abstract ViewModel base with no members of its own.
 */
package com.dalvitro.account.ui.screen.alteria

import androidx.lifecycle.ViewModel

@Suppress("PropertyName")
abstract class AlteRiaBaseViewModel : ViewModel()
