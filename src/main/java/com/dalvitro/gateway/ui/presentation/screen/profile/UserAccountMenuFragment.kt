/*
 * Account menu fragment whose only own member is its fixed fragment tag.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

class UserAccountMenuFragment() : BaseAccountMenuFragment() {
    override val fragmentTag: String = "UserAccountMenuFragment"
}
