package com.dalvitro.android.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Wraps a screen in the app's Material theme and provides its spacing set.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDimensions provides Dimensions()) {
        MaterialTheme(content = content)
    }
}
