/*
 * Shows an error message above a retry button in a centered column. The message is a string
 * resource that the caller may override. A click only forwards to the caller's retry callback, so
 * any retry logic lives with the caller.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import translations.R

/**
 * defaultMessage is a string resource id, not text, and falls back to the generic error string
 * when the caller passes none.
 */
@Composable
fun WishListErrorScreen(
    defaultMessage: Int = R.string.error_something_went_wrong,
    onRetryButtonClick: () -> Unit = {},
) {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(defaultMessage),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            fontSize = 16.sp,
            modifier = androidx.compose.ui.Modifier.padding(top = 24.dp)
        )
        // The lambda only calls onRetryButtonClick. With the default empty callback, the button
        // shows but has no effect.
        Button(
            onClick = { onRetryButtonClick() },
            shape = RoundedCornerShape(2.dp),
            modifier = androidx.compose.ui.Modifier
                .padding(top = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.wishlist_retry_button_title),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
