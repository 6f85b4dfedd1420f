/*
 * Shows a disclaimer row made of a tinted icon, a spacer and a message whose wording depends on
 * whether the user is logged in. The logged-out message is plain text. For the logged-in message,
 * ShowClickableText finds the link phrase inside the full text, underlines and recolours it, and
 * calls onRedirectToHomeClick when the text is tapped.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import app.resources4.AppIcons
import resources.StringIds

import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens

@Composable
fun FriendReferralInvitationDisclaimerBox(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean = false,
    onRedirectToHomeClick: () -> Unit,
) {
    val dimens = AppDimens.current

    // The login flag picks the message here and also decides below whether the callback is wired
    // up at all.
    val textResId = if (isLoggedIn) StringIds.disclaimerLoggedIn else StringIds.disclaimerLoggedOut
    val clickableTextResId = StringIds.disclaimerClickable

    // The start padding uses a smaller step than the other three sides.
    Row(
        modifier = modifier
            .padding(
                start = dimens.spaceExtraSmall,
                top = dimens.spaceDefault,
                end = dimens.spaceDefault,
                bottom = dimens.spaceDefault,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes the icon decorative, so screen readers skip it.
        Image(
            painter = painterResource(AppIcons.disclaimerIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = AppColors.colorTone07),
        )

        Spacer(modifier = Modifier.width(dimens.spaceMedium))

        // Only the logged-in branch uses onRedirectToHomeClick; when logged out the callback is
        // never called.
        if (isLoggedIn) {
            ShowClickableText(stringResource(textResId), stringResource(clickableTextResId), onRedirectToHomeClick)
        } else {
            Text(
                text = stringResource(textResId),
                color = AppColors.colorTone07,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun ShowClickableText(
    text: String,
    clickableText: String,
    onRedirectToHomeClick: () -> Unit,
) {
    // The span runs from the first match to an exclusive end, e.g. text "Go to home now" with
    // clickable "home" gives start 6 and end 10.
    val start = text.indexOf(clickableText)
    val end = start + clickableText.length

    val annotatedString = buildAnnotatedString {
        append(text)

        // Highlight the clickable part of the text
        addStyle(
            style = SpanStyle(
                color = AppColors.colorTone49,
                textDecoration = TextDecoration.Underline,
            ),
            start = start,
            end = end,
        )

        addUrlAnnotation(
            urlAnnotation = UrlAnnotation(""),
            start = start,
            end = end,
        )
    }

    // The click handler ignores the tapped character offset, so a tap anywhere in the text calls
    // the callback, not only a tap on the highlighted span.
    ClickableText(
        text = annotatedString,
        style = MaterialTheme.typography.bodyMedium,
        onClick = { onRedirectToHomeClick() },
    )
}
