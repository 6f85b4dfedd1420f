/*
 * Declares a Dagger Android injector for AppComponentsInitialisationActivity, plus the nested
 * factory interface that creates that injector.
 */
package app.di.factory;

import com.dalvitro.android.ui.screen.initialisation.AppComponentsInitialisationActivity;

import dagger.android.AndroidInjector;

public interface InitialisationActivitySubcomponent extends AndroidInjector<AppComponentsInitialisationActivity> {
    interface Builder extends AndroidInjector.Factory<AppComponentsInitialisationActivity> {
    }
}
