package app.di.factory;

import androidx.lifecycle.u0_2;

import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps the initialisation view model into the u0_2 type. get() asks the provider for the view
 * model each time, so scoping decides whether instances repeat.
 */
public final class InitialisationViewModelFactory implements Factory<u0_2> {
  private final Provider<AppInitialisationViewModel> viewModelFactory;

  public InitialisationViewModelFactory(Provider<AppInitialisationViewModel> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public u0_2 get() {
    return provideViewModel(viewModelFactory.get());
  }

  public static InitialisationViewModelFactory create(
      Provider<AppInitialisationViewModel> viewModelFactory) {
    return new InitialisationViewModelFactory(viewModelFactory);
  }

  public static u0_2 provideViewModel(AppInitialisationViewModel viewModel) {
    return Preconditions.f(ViewModelFactories.factory.create(viewModel));
  }
}
