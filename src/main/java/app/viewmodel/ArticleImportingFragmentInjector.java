package app.viewmodel;

import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ImportProductsFragment. Factory is the factory that creates it.
 */
public interface ArticleImportingFragmentInjector extends AndroidInjector<ImportProductsFragment> {
  interface Factory extends AndroidInjector.Factory<ImportProductsFragment> {}
}
