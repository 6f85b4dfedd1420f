/*
 * Static helper that asks the given ViewModelFactoryProvider for a ViewModelProvider.Factory over
 * a map from view-model classes to their providers. Preconditions.checkNotNullFromProvides turns a
 * null result into an exception instead of returning it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Asks the module for a view-model factory over the given map.
 */
public final class ViewModelFactoryHelper {
  private ViewModelFactoryHelper() {
  }

  public static ViewModelProvider.Factory createViewModelFactory(ViewModelFactoryProvider instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.createFactory(classToViewModel));
  }
}
