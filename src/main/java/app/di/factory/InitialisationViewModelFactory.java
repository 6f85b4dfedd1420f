package app.di.factory;

import androidx.lifecycle.ViewModel;

import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps the initialisation view model into the ViewModel type. get() asks the provider for the view
 * model each time, so scoping decides whether instances repeat.
 */
public final class InitialisationViewModelFactory implements Factory<ViewModel> {
  private final Provider<AppInitialisationViewModel> viewModelFactory;

  public InitialisationViewModelFactory(Provider<AppInitialisationViewModel> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelFactory.get());
  }

  public static InitialisationViewModelFactory create(
      Provider<AppInitialisationViewModel> viewModelFactory) {
    return new InitialisationViewModelFactory(viewModelFactory);
  }

  public static ViewModel provideViewModel(AppInitialisationViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelFactories.factory.create(viewModel));
  }
}
