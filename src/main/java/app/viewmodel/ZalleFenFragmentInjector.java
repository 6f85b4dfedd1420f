package app.viewmodel;

import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ZalleFenFragment. Factory is the factory that creates it.
 */
public interface ZalleFenFragmentInjector extends AndroidInjector<ZalleFenFragment> {
  interface Factory extends AndroidInjector.Factory<ZalleFenFragment> {}
}
