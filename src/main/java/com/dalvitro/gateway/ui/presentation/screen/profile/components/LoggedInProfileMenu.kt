/*
 * Draws the profile-menu card for a signed-in user in Jetpack Compose, with the name and email on
 * the left and an action button on the right. LoggedInProfileMenu takes the name and email from
 * ProfileMenuState.LoggedIn and passes them, with the same listener, to LoggedInProfileMenuInfo,
 * which lays out the row. Both the card click and the button call listener.onLoginClicked().
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dalvitro.android.components.ButtonType
import com.dalvitro.android.components.Home24RoundedButton
import com.dalvitro.android.ui.theme.FontSizes
import com.dalvitro.android.ui.theme.Dimensions
import com.dalvitro.android.ui.theme.LocalDimensions
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppTypography
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter

import app.resources4.StyleIds

/**
 * The spacing default is read from LocalDimensions at composition, so callers only pass it to
 * override the theme's padding.
 */
@Composable
fun LoggedInProfileMenu(
    type: ProfileMenuState.LoggedIn,
    listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,
    spacing: Dimensions = LocalDimensions.current
) {
    // Background and clickable come before padding, so both the fill and the touch area cover the
    // full card, including its padded edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.backgroundColor)
            .clickable { listener.onLoginClicked() }
            .padding(spacing.contentPadding)
    ) {
        LoggedInProfileMenuInfo(
            fullName = type.fullName,
            email = type.email,
            listener = listener
        )
    }
}

@Composable
fun LoggedInProfileMenuInfo(fullName: String, email: String, listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The text column takes half the row's width and wraps long names or emails there, leaving
        // the rest for the button, which SpaceBetween pushes to the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f)
        ) {
            // The explicit fontSize overrides the size from the Material style, which still
            // supplies the other text attributes.
            Text(
                text = fullName,
                fontSize = AppTypography.titleFontSize,
                color = AppColors.textColor,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = email,
                fontSize = FontSizes.body,
                color = AppColors.textColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Calls the same onLoginClicked as the whole card, so the button and the surrounding area
        // lead to one action.
        Home24RoundedButton(
            title = stringResource(StyleIds.profile_menu_action),
            buttonType = ButtonType.SecondaryButtonType,
            fontSize = FontSizes.fontSize16,
            onClick = { listener.onLoginClicked() }
        )
    }
}
