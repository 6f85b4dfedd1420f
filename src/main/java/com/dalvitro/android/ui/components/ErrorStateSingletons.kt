/*
 * Holds the retry button's content lambda: a Text with the retry label in labelLarge style.
 * Because it is a val in an object, every ErrorStateView reuses the same lambda instance.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.StyleIds

object ErrorStateSingletons {
    // Label shown inside the retry button of the error state
    val errorButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StyleIds.retryButtonLabel),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
