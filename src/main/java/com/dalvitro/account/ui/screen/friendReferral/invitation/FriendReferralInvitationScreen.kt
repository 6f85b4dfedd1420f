/*
 * Renders a referral invitation page: a hosted fragment showing the content for
 * state.contentPageId, above a bottom bar with an optional disclaimer and a call-to-action button.
 * The caller supplies the state, a lookup from page id to fragment, and both click callbacks. The
 * login and referral flags together choose the button's label, icon and enabled state, and whether
 * the disclaimer appears.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState

import com.dalvitro.account.ui.screen.friendReferral.invitation.components.FriendReferralInvitationDisclaimerBox
import com.dalvitro.android.components.ButtonIcon
import com.dalvitro.android.components.Home24Button
import com.dalvitro.android.ui.theme.LocalDimensions

import app.resources4.AppIcons
import resources.Localization

@Composable
fun FriendReferralInvitationScreen(
    state: State,
    fetchFragment: (String) -> Fragment?,
    onCtaClick: () -> Unit,
    onRedirectToHomeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    Column(
        modifier = modifier.fillMaxSize(),
    ) {

        // While loading, a centred spinner fills the column.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }


        // The lookup runs on every recomposition. A null result leaves out both the page and the
        // button bar.
        val fragment = fetchFragment(
            state.contentPageId,
        )

        fragment?.let {
            // Only the returned fragment's class is passed, so AndroidFragment builds its own
            // instance. The page id and a flag that hides the fragment's toolbar reach it through
            // these argument keys. weight(1f) gives the fragment the height the bar leaves free.
            AndroidFragment(
                clazz = it::class.java,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                fragmentState = rememberFragmentState(),
                arguments = bundleOf(
                    "EXTRA_CONTENT_PAGE_ID" to state.contentPageId,
                    "EXTRA_SHOW_TOOLBAR" to false,
                )
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(1.dp)
                    .padding(dimensions.spaceDefault, dimensions.spaceSmall)
            ) {

                val text = if (state.isLoggedIn) {
                    Localization.ctaLoggedIn
                } else {
                    Localization.ctaLoggedOut
                }

                val icon = if (state.isLoggedIn) AppIcons.close else null
                // Logged-out users can always press the button, while logged-in users can press it
                // only when referralAllowed is true. For example, a logged-in user with
                // referralAllowed false gets a disabled button and sees the disclaimer.
                val isEnable = if (!state.isLoggedIn) true else state.referralAllowed
                // The disclaimer is hidden only for logged-in users who may refer friends
                val savePercentageTextVisible = !state.isLoggedIn || !state.referralAllowed

                if (savePercentageTextVisible) {
                    FriendReferralInvitationDisclaimerBox(
                        isLoggedIn = state.isLoggedIn,
                        onRedirectToHomeClick = onRedirectToHomeClick
                    )
                }

                Home24Button(
                    text = stringResource(text),
                    enabled = isEnable,
                    icon = ButtonIcon.Accent(
                        buttonIcon = icon
                    ),
                    onClick = onCtaClick
                )
            }
        }

    }
}
