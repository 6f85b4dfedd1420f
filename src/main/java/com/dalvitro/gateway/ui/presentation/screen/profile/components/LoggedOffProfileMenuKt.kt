/*
 * Builds a full-width panel with a title, three rows each pairing an icon with a line of text, and
 * a button at the bottom. All text, icons and colours come from resources and theme objects, and
 * the composable keeps no state of its own. Its only way out is the button click, which it
 * forwards to the listener's onRegisterClicked(). Gaps come from the spacing argument, which
 * defaults to AppDimens.current when the caller passes nothing.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources4.AppIcons
import app.resources4.StyleIds
import com.dalvitro.android.components.ButtonIcon
import com.dalvitro.android.components.Home24Button
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.Dimensions
import com.dalvitro.android.ui.theme.FontSizes
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter

@Composable
fun LoggedOffProfileMenu(listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,spacing: Dimensions = AppDimens.current) {
    // Background is applied before padding, so the tone fills the padded area as well and the
    // padding only pushes the content inward.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.colorTone03)
        .padding(spacing.spaceDefault),
        ) {
            Text(text = stringResource(
                StyleIds.loggedOffTitle),modifier=Modifier,
                color = AppColors.colorTone42,
                fontSize = FontSizes.fontSize14,
                style = MaterialTheme.typography.bodyLarge)

        // spaceDefault sets the title apart from the rows and the rows apart from the button,
        // while the rows themselves are separated by the smaller spaceSmall.
        Spacer(Modifier.height(spacing.spaceDefault))

        // Centring vertically keeps the icon level with the middle of its text, so if the text
        // wraps to two lines the icon sits between them rather than at the top.
        Row(verticalAlignment =Alignment.CenterVertically) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text next to it.
            Image(painter = painterResource(AppIcons.loggedOffBenefitFirstIcon), contentDescription = null)

            Spacer(Modifier.width(spacing.spaceExtraSmall))

            Text(text = stringResource(
                StyleIds.loggedOffBenefitFirst),
                color = AppColors.colorTone42,
                fontSize = FontSizes.fontSize14,
                style = MaterialTheme.typography.bodyMedium
                )
        }

        Spacer(Modifier.height(spacing.spaceSmall))

        Row(verticalAlignment =Alignment.CenterVertically) {
            Image(painter = painterResource(AppIcons.loggedOffBenefitSecondIcon), contentDescription = null)

            Spacer(Modifier.width(spacing.spaceExtraSmall))

            Text(text = stringResource(
                StyleIds.loggedOffBenefitSecond),
                color = AppColors.colorTone42,
                fontSize = FontSizes.fontSize14,
                style = MaterialTheme.typography.bodyMedium
                )
        }

        Spacer(Modifier.height(spacing.spaceSmall))

        Row(verticalAlignment =Alignment.CenterVertically) {
            Image(painter = painterResource(AppIcons.loggedOffBenefitThirdIcon), contentDescription = null)

            Spacer(Modifier.width(spacing.spaceExtraSmall))

            Text(text = stringResource(
                StyleIds.loggedOffBenefitThird),
                color = AppColors.colorTone42,
                fontSize = FontSizes.fontSize14,
                style = MaterialTheme.typography.bodyMedium
                )
        }


        Spacer(Modifier.height(spacing.spaceDefault))

        // The click lambda only calls the listener, so what registering does is decided by whoever
        // supplies it.
        Home24Button(text=stringResource(StyleIds.loggedOffActionText), icon = ButtonIcon.Accent(), onClick = {
            listener.onRegisterClicked()
        })
    }
}
