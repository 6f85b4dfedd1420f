package app.viewmodel;

import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProductCategoriesFragment. Factory is the factory that creates it.
 */
public interface CategoryFragmentInjector extends AndroidInjector<ProductCategoriesFragment> {
  interface Factory extends AndroidInjector.Factory<ProductCategoriesFragment> {}
}
