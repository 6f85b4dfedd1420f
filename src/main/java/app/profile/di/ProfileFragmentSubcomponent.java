/*
 * Dagger Android subcomponent that injects a ProfileSettingsFragment, with Builder acting as its
 * AndroidInjector factory.
 */
package app.profile.di;

import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileSettingsFragment;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileSettingsFragment> {
    }
}
