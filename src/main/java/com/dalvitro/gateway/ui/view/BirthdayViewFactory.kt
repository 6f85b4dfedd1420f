/*
 * Builds a ComposeView that renders UserBirthdaySlice inside AppTheme, handing it the caller's
 * callbacks and the uiState flow, so a view-based screen can host this Compose content.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.dalvitro.account.ui.screen.profile.birthday.BirthdayUiState
import com.dalvitro.account.ui.screen.profile.birthday.UserBirthdaySlice
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.ui.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

fun createBirthdayView(
	context: Context,
	onSubmitButtonClick: (SubmitBirthdayParams) -> Unit,
	onCloseButtonClick: () -> Unit,
	onFormChanged: (SubmitBirthdayParams) -> Unit,
	onBirthdayDateSubmitted: () -> Unit,
	uiState: StateFlow<BirthdayUiState>,
) = ComposeView(context = context).apply {
		setContent {
			AppTheme {
				// Arguments are positional: onBirthdayDateSubmitted goes before onFormChanged
				// here, unlike this function's own parameter order.
				UserBirthdaySlice(onSubmitButtonClick, onCloseButtonClick, onBirthdayDateSubmitted, onFormChanged, uiState)
			}
		}
	}
