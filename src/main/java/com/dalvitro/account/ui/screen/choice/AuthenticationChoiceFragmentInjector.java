/*
 * Static helper whose one method writes the given AccountNavigator into the fragment's coordinator
 * field.
 */
package com.dalvitro.account.ui.screen.choice;

import ui.AccountNavigator;

public final class AuthenticationChoiceFragmentInjector {

    public static void injectViewModelFactory(AuthenticationChoiceFragment fragment, final AccountNavigator navigator) {

        fragment.coordinator = navigator;
    }

}
