package app.viewmodel;

import com.dalvitro.catalog.ui.screen.CatalogActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for CatalogActivity. Factory is the factory that creates it.
 */
public interface ActivityInjector extends AndroidInjector<CatalogActivity> {
  interface Factory extends AndroidInjector.Factory<CatalogActivity> {}
}
