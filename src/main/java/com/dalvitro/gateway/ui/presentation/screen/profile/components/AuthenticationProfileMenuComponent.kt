/*
 * Wraps the profile menu in a padded, full-width card and picks one of three menus for the given
 * user. The choice is made by ProfileMenuState.fromUser, which maps a null user or an UNKNOWN
 * customer type to the logged-out menu. The same listener is handed to whichever menu is drawn.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileMenuAdapter

@Composable
fun AuthenticationProfileMenuComponent(
    listener: ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,
    user: User?,
) {
    val dimens = AppDimens.current

    // Default spacing on the start, top and end sides, but only extra-small spacing at the bottom.
    Box(
        modifier = Modifier.padding(
            start = dimens.spaceDefault,
            top = dimens.spaceDefault,
            end = dimens.spaceDefault,
            bottom = dimens.spaceExtraSmall,
        ),
    ) {
        Home24Card(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The state is derived again from user on every recomposition. Because
            // ProfileMenuState is sealed and this when has no else branch, adding a new state
            // stops compilation until it is handled here.
            when (val state = ProfileMenuState.fromUser(user)) {
                is ProfileMenuState.AlteRiaMember -> AlteRiaProfileMenu(state, listener)
                is ProfileMenuState.LoggedIn -> LoggedInProfileMenu(state, listener)
                // LoggedOut is an object, so it is matched by equality rather than by an is check.
                ProfileMenuState.LoggedOut -> LoggedOffProfileMenu(listener)
            }
        }
    }
}
