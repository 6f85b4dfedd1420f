/*
 * Declares a single callback that receives a tapped profile menu item.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import com.dalvitro.android.domain.entity.profile.ProfileMenuItem

interface ProfileMenuItemClickListener {
    fun onMenuItemClick(item: ProfileMenuItem)
}
