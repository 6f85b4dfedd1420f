/*
 * Dagger Android injector for PasswordReminderFragment, with its Builder acting as the factory
 * that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderFragment;

import dagger.android.AndroidInjector;

public interface PasswordReminderFragmentSubcomponent extends AndroidInjector<PasswordReminderFragment> {
  interface Builder extends AndroidInjector.Factory<PasswordReminderFragment> {}
}
