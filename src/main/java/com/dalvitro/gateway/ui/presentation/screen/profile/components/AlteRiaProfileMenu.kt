/*
 * Draws the profile menu card for a user who has an AlteRia code. The card shows a header row with
 * the logo, a short divider, a title and a tappable code icon. Below it sits the shared logged-in
 * block with the user's name and email. Both parts get the same state and listener. A tap anywhere
 * on the card calls onLoginClicked, while a tap on the code icon calls onPageSelected with the
 * member's code.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.AppIcons
import app.resources4.StyleIds
import com.dalvitro.android.ui.components.Home24Spacer
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.Dimensions
import com.dalvitro.android.ui.theme.FontSizes
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter

/**
 * Private header used only by AlteRiaProfileMenu, which passes on its own state and listener.
 */
@Composable
private fun AlteRiaHeader(
    type: ProfileMenuState.AlteRiaMember,
    listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,
    modifier: Modifier = Modifier,
) {
    val spacing = AppDimens.current

    // The inner row has width 0 and weight 1, so it takes all the width the code icon leaves free.
    // This keeps the icon pinned to the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // AlteRia logo, a short divider and the AlteRia title side by side
        Row(
            modifier = Modifier
                .width(0.dp)
                .weight(1F),
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = AppIcons.alteRiaLogo),
                contentDescription = null
            )

            // Equal small gaps on both sides keep the divider centred between the logo and the
            // title.
            Home24Spacer(width = spacing.spaceSmall)

            // Giving the spacer a background turns it into a visible 20 by 1 dp horizontal line in
            // the title colour.
            Home24Spacer(
                modifier = Modifier.background(color = AppColors.colorTone58),
                width = 20.dp,
                height = 1.dp,
            )

            Home24Spacer(width = spacing.spaceSmall)

            // Logged in AlteRia title
            Text(
                text = stringResource(id = StyleIds.alteRiaHeaderTitle),
                color = AppColors.colorTone58,
                fontSize = FontSizes.fontSize12,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Logged in AlteRia icon
        Image(
            modifier = Modifier
                .clickable {
                    // The AlteRia code is passed as the page id. The icon's own clickable handles
                    // the tap, so onLoginClicked in the enclosing column does not fire for it.
                    listener.onPageSelected(
                        pageTag = type.code,
                    )
                },
            painter = painterResource(id = AppIcons.alteRiaCodeIcon),
            contentDescription = null
        )

    }
}

/**
 * The spacing parameter defaults to AppDimens.current, so callers may pass other dimensions.
 */
@Composable
fun AlteRiaProfileMenu(
    type: ProfileMenuState.AlteRiaMember,
    listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,
    spacing: Dimensions = AppDimens.current,
) {
    // The modifier order matters. Background and clickable come before padding, so the colour and
    // the tap area both cover the padded edge of the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.alteRiaBackground)
            .clickable {
                // Any tap on the card that is not on the code icon, including taps on the name and
                // email, ends here.
                listener.onLoginClicked()
            }
            .padding(all = spacing.spaceDefault),
        horizontalAlignment = Alignment.Start,
    ) {

        AlteRiaHeader(
            type = type,
            listener = listener,
        )

        // Vertical gap between the header and the name and email block.
        Home24Spacer(height = spacing.spaceMedium)

        // The email is never null here, because fromUser turns a missing email into an empty
        // string.
        LoggedInProfileMenuInfo(
            fullName = type.fullName,
            email = type.email,
            listener = listener,
        )
    }
}
