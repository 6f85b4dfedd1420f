package com.dalvitro.account.ui.screen.profile.membership

/**
 * What the membership page shows: its title.
 */
data class ProfileMembershipState(val title: String)
