/*
 * Renders the friend-referral sign-up page from a FriendReferralRegistrationState. While the page
 * loads it shows only a centred spinner. Otherwise it shows a scrollable card holding the referral
 * icon, the offer text, a Google login button and a create-account button, with a disclaimer below
 * the card. The screen keeps no state of its own. It reads flags from state and forwards clicks to
 * the two callbacks, so the caller owns loading, error and login progress.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dalvitro.account.ui.screen.friendReferral.registration.components.FriendReferralRegistrationErrorBox
import com.dalvitro.android.components.ButtonIcon
import com.dalvitro.android.components.Home24Button
import com.dalvitro.android.components.RichText
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.util.ViewUtils
import app.imageloading.ImageLoader
import app.resources4.AppIcons
import app.resources4.ColorIds
import app.resources4.StyleIds

/**
 * The caller's modifier is applied only to the outer content column, so it has no effect on the
 * loading box.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun FriendReferralRegistrationScreen(
    state: FriendReferralRegistrationState,
    onCreateAccountClick: () -> Unit,
    onLoginWithGoogleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing tokens from the theme set every padding and spacer height below.
    val spacing = AppDimens.current

    // The context is needed only to turn the icon's declared width and height into pixels for the
    // image request.
    val context = LocalContext.current

    // The icon's URL, width and height are all read from this one value when the image URL is
    // built.
    val icon = state.friendReferralRegistration.icon

    // Page loading takes priority over everything else, so while it is true neither the error box
    // nor the card is drawn.
    if (state.isPageLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    } else {
        // A single item lets the whole page, card and disclaimer together, scroll as one block on
        // small screens.
        LazyColumn {
            item {
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .background(AppColors.colorTone282),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The same isError flag also disables both buttons below, so an error leaves
                    // the offer visible but not actionable.
                    if (state.isError) {
                        FriendReferralRegistrationErrorBox()
                    }

                    // Modifier order matters here: the first padding leaves a gap outside the
                    // card, clip, shadow and background then shape the card, and the last padding
                    // insets the content inside the coloured background.
                    Column(
                        modifier = Modifier
                            .padding(spacing.spaceExtraSmall)
                            .clip(RoundedCornerShape(4.dp))
                            .shadow(1.dp, RoundedCornerShape(4.dp))
                            .background(AppColors.colorTone03)
                            .padding(
                                horizontal = spacing.spaceMedium,
                                vertical = spacing.spaceDefault
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image is requested at the icon's own size in pixels, but it is
                        // always shown in a fixed 64 dp box and scaled to fill its height.
                        GlideImage(
                            model = ImageLoader.resizeUrl(
                                imageUrl = icon.url,
                                width = ViewUtils.toPx(icon.width, context = context),
                                height = ViewUtils.toPx(icon.height, context = context),
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(64.dp),
                            contentScale = ContentScale.FillHeight,
                        )
                        Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
                        RichText(
                            text = state.friendReferralRegistration.offerText,
                            textStyle = ColorIds.offerTextColor
                        )
                        Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
                        // The provider name is inserted into the login label. The button is
                        // disabled on error or while a third-party login runs, and it shows its
                        // loading state only in the latter case.
                        Home24Button(
                            text = stringResource(
                                StyleIds.loginWithProvider,
                                stringResource(StyleIds.providerName)
                            ),
                            enabled = !state.isError && !state.isThirdPartyLoginLoading,
                            loading = state.isThirdPartyLoginLoading,
                            icon = ButtonIcon.Normal(AppIcons.googleLogo),
                            onClick = { onLoginWithGoogleClick() }
                        )
                        Spacer(modifier = Modifier.height(spacing.spaceMedium))
                        // This button uses the same flags as the Google button, so a running
                        // Google login also disables it and shows it as loading.
                        Home24Button(
                            text = stringResource(StyleIds.createAccount),
                            enabled = !state.isError && !state.isThirdPartyLoginLoading,
                            loading = state.isThirdPartyLoginLoading,
                            icon = ButtonIcon.Accent(),
                            onClick = { onCreateAccountClick() }
                        )
                    }
                    // The disclaimer sits outside the card, directly on the page background, with
                    // its own horizontal and vertical padding.
                    RichText(
                        text = state.friendReferralRegistration.disclaimerText,
                        modifier = Modifier.padding(
                            horizontal = spacing.spaceExtraSmall,
                            vertical = spacing.spaceDefault
                        ),
                        textStyle = ColorIds.disclaimerTextColor,
                    )
                }
            }
        }
    }
}
