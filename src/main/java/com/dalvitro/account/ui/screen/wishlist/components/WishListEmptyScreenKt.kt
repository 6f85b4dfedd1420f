/*
 * Shows the wish list's empty state as a centered column of an illustration, a fixed title, a
 * description and a full-width button. The description and the button label depend on whether the
 * user is logged in. The button hands that same login flag back to the caller, so the screen keeps
 * no state of its own and the caller decides what a click does.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.ui.theme.colorTitleText
import com.dalvitro.android.ui.theme.colorTone42
import designsystem.R as DesignSystemR
import translations.R

/**
 * Both parameters have defaults, so a bare call renders the logged-out variant with a button that
 * does nothing.
 */
@Composable
fun WishListEmptyScreen(
    isUserLoggedIn: Boolean = false,
    onButtonClick: (isUserLoggedIn: Boolean) -> Unit = {},
) {
    // The resource ids are chosen before layout. For example, isUserLoggedIn = true picks the
    // logged-in description here and the logged-in button label below, while false picks both
    // logged-out strings.
    val description = if (isUserLoggedIn) R.string.wishlist_empty_logged_in_description
    else R.string.wishlist_empty_logged_out_description
    val textButton = if (isUserLoggedIn) R.string.wishlist_empty_logged_in_button_label
    else R.string.wishlist_empty_logged_out_button_label
    Column(
        modifier = androidx.compose.ui.Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the illustration out of what accessibility services
        // read.
        Image(
            painter = painterResource(DesignSystemR.drawable.empty_wishlist),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier
                .padding(top = 24.dp)
                .size(100.dp)
        )
        // The title is the same in both login states; only the description and the button label
        // change.
        Text(
            text = stringResource(R.string.wishlist_empty_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
            color = colorTitleText,
            fontSize = 18.sp,
            modifier = androidx.compose.ui.Modifier.padding(start = 48.dp, top = 8.dp, end = 48.dp)
        )
        Text(
            text = stringResource(description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            color = colorTone42,
            fontSize = 16.sp,
            modifier = androidx.compose.ui.Modifier.padding(top = 4.dp),
        )
        // A click passes back the flag this screen was drawn with, so a single callback can branch
        // on the login state.
        Button(
            modifier = androidx.compose.ui.Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            onClick = {
                onButtonClick(isUserLoggedIn)
            },
            shape = RoundedCornerShape(3.dp),
        ) {
            Text(
                text = stringResource(textButton),
                fontSize = 16.sp,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
