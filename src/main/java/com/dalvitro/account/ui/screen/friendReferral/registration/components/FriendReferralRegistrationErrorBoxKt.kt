/*
 * Draws a static error banner: a row with an error icon, a small gap and a localized error
 * message, vertically centered inside a rounded, bordered, shadowed and tinted box. Spacing comes
 * from the current AppDimens and colors from AppColors.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens

import app.resources4.AppIcons
import app.resources4.StyleIds

// The modifier parameter is applied to the outer layout.
@Composable
fun FriendReferralRegistrationErrorBox(modifier: Modifier = Modifier) {
    val dimens = AppDimens.current

    // Modifier order sets the layout: the first padding is an outer margin on start, top and end
    // only, then border and shadow share the 4dp rounded shape and background fills inside them.
    // The last padding insets the content, spaceMedium at start and spaceDefault elsewhere.
    Row(
        modifier = modifier
            .padding(start = dimens.spaceMedium, top = dimens.spaceMedium, end = dimens.spaceMedium)
            .border(1.dp, AppColors.colorTone71, RoundedCornerShape(4.dp))
            .shadow(1.dp, RoundedCornerShape(4.dp))
            .background(AppColors.colorTone70)
            .padding(
                start = dimens.spaceMedium,
                top = dimens.spaceDefault,
                end = dimens.spaceDefault,
                bottom = dimens.spaceDefault
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the text.
        Image(
            painter = painterResource(id = AppIcons.errorIcon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimens.spaceSmall))
        // Uses the material Text with material3 typography; the explicit color overrides any color
        // in the bodyMedium style.
        Text(
            text = stringResource(id = StyleIds.friendReferralErrorText),
            color = AppColors.colorTone72,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
