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

import com.dalvitro.android.components.ButtonStyle
import com.dalvitro.android.components.RoundedButton
import com.dalvitro.android.ui.theme.BodyFontSize
import com.dalvitro.android.ui.theme.ButtonFontSize
import com.dalvitro.android.ui.theme.Dimensions
import com.dalvitro.android.ui.theme.LocalDimensions
import com.dalvitro.android.ui.theme.MenuBackgroundColor
import com.dalvitro.android.ui.theme.PrimaryTextColor
import com.dalvitro.android.ui.theme.TitleFontSize
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileContract

import app.resources4.StyleIds

/**
 * Reads spacing from LocalDimensions at the call site unless a caller passes its own, which lets
 * tests or previews supply fixed dimensions.
 */
@Composable
fun LoggedInProfileMenu(
    type: ProfileMenuState.LoggedIn,
    listener: ProfileContract.Menu.Listener,
    spacing: Dimensions = LocalDimensions.current
) {
    // Background and clickable come before padding, so the padded margin is also coloured and
    // tappable; moving padding first would shrink both to the inner content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MenuBackgroundColor)
            .clickable { listener.onMenuClick() }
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
fun LoggedInProfileMenuInfo(fullName: String, email: String, listener: ProfileContract.Menu.Listener) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.a(),
        horizontalArrangement = Arrangement.d()
    ) {
        // Caps the name and email at half the row width, leaving the other half for the button.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f)
        ) {
            Text(
                text = fullName,
                fontSize = TitleFontSize,
                color = PrimaryTextColor,
                style = MaterialTheme.typography.m()
            )
            Text(
                text = email,
                fontSize = BodyFontSize,
                color = PrimaryTextColor,
                style = MaterialTheme.typography.b()
            )
        }
        // Calls the same onMenuClick as the whole card, so the button and the surrounding area
        // lead to one action.
        RoundedButton(
            text = stringResource(StyleIds.profile_menu_action),
            style = ButtonStyle.Secondary,
            fontSize = ButtonFontSize,
            onClick = { listener.onMenuClick() }
        )
    }
}
