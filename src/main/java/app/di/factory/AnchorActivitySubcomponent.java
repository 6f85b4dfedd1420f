/*
 * Declares a Dagger Android injector for AnchorFragmentActivity, with a nested factory that
 * creates it.
 */
package app.di.factory;

import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity;

import dagger.android.AndroidInjector;

public interface AnchorActivitySubcomponent extends AndroidInjector<AnchorFragmentActivity> {
    interface Builder extends AndroidInjector.Factory<AnchorFragmentActivity> {
    }
}
