/*
 * Builds a FragmentFactoryInstaller from a FragmentFactoryManager and a map of FeatureNavigator
 * instances keyed by class. The providers are stored at construction and resolved only when get
 * runs; newInstance then passes both values to the installer's constructor. newInstance can also
 * be called directly with ready values, which skips the providers.
 */
package app.di.providers;

import java.util.Map;

import app.core.di.FeatureNavigator;
import navigation.FragmentFactoryManager;

public final class ContextMapFactory implements dagger.internal.Factory<FragmentFactoryInstaller> {
  private final javax.inject.Provider<FragmentFactoryManager> fragmentFactoryManagerProvider;

  private final javax.inject.Provider<Map<Class<? extends FeatureNavigator>, FeatureNavigator>> navigatorsProvider;

  public ContextMapFactory(
      javax.inject.Provider<FragmentFactoryManager> fragmentFactoryManagerProvider,
      javax.inject.Provider<Map<Class<? extends FeatureNavigator>, FeatureNavigator>> navigatorsProvider) {
    this.fragmentFactoryManagerProvider = fragmentFactoryManagerProvider;
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public FragmentFactoryInstaller get() {
    // Each call resolves both providers again and constructs a new installer; nothing is cached
    // here.
    return newInstance(fragmentFactoryManagerProvider.get(), navigatorsProvider.get());
  }

  public static ContextMapFactory create(
      javax.inject.Provider<FragmentFactoryManager> fragmentFactoryManagerProvider,
      javax.inject.Provider<Map<Class<? extends FeatureNavigator>, FeatureNavigator>> navigatorsProvider) {
    return new ContextMapFactory(fragmentFactoryManagerProvider, navigatorsProvider);
  }

  public static FragmentFactoryInstaller newInstance(
      FragmentFactoryManager fragmentFactoryManager,
      Map<Class<? extends FeatureNavigator>, FeatureNavigator> navigators) {
    return new FragmentFactoryInstaller(fragmentFactoryManager, navigators);
  }
}
