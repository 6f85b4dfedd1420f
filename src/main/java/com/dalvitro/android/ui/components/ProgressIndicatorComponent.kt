/*
 * Shows a Material 3 circular spinner, centred horizontally in a full-width box.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalvitro.android.ui.theme.AppColors

/**
 * The app's loading indicator, centred across the available width.
 */
@Composable
fun Home24ProgressIndicator(modifier: Modifier = Modifier) {
    // fillMaxWidth comes after the caller's modifier, so a width the caller sets still limits the
    // box.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // colorTone42 is tone level 42, a grey of lightness 0.475.
        CircularProgressIndicator(color = AppColors.colorTone42)
    }
}
