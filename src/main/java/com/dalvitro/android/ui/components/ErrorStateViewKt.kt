/*
 * Shows a full-width error block: a centred message read from a string resource and, below it, a
 * rounded retry button whose click calls onRetryClicked. The button's content comes from
 * ErrorStateSingletons, so this function only lays out and styles the pieces.
 */
package com.dalvitro.android.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.ui.theme.FontSizes

@Composable
fun ErrorStateView(
    onRetryClicked: () -> Unit,
    @StringRes errorMessage: Int,
) {
    // No height modifier is set, so Arrangement.Center only matters when a parent gives the Column
    // more height than its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens.spacing,
                top = AppDimens.spacing,
                end = AppDimens.spacing,
                bottom = AppDimens.bottomSpacing,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(errorMessage),
            fontSize = FontSizes.fontSize,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The top padding separates the button from the message by the same spacing used around
        // the block.
        Button(
            modifier = Modifier
                .padding(top = AppDimens.spacing),
            shape = RoundedCornerShape(ComponentSizes.cornerRadius),
            onClick = { onRetryClicked() },
            content = ErrorStateSingletons.errorButtonContent,
        )
    }
}
