package app.di.factory;

import androidx.lifecycle.ViewModel;

/**
 * Binds a screen's view model into the view-model map under its ViewModel type.
 */
public final class ViewModelFactories {
  public static final ViewModelFactories factory = new ViewModelFactories();

  private ViewModelFactories() {
  }

  public ViewModel create(ViewModel viewModel) {
    return viewModel;
  }
}
