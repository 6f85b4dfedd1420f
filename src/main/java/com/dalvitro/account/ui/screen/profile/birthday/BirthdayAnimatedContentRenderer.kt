package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

// Animated content of the birthday card; the target state is not used
private fun animatedCardContent(
    content: @Composable () -> Unit,
): @Composable AnimatedContentScope.(BirthdayUiState) -> Unit = { _ ->
    content()
}
