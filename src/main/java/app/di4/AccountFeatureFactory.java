/*
 * Dagger factory that supplies an AppLifecycle by passing an AccountFeature from its provider to
 * AccountModule.provideAccountFeature; the module instance is held and reused, while the feature
 * is fetched again on every get().
 */
package app.di4;

import com.dalvitro.account.AccountFeature;

import app.core.di.AppLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFeatureFactory implements Factory<AppLifecycle> {
  private final AccountModule module;

  private final javax.inject.Provider<AccountFeature> featureProvider;

  public AccountFeatureFactory(AccountModule module,
      javax.inject.Provider<AccountFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public AppLifecycle get() {
    return provideAccount(module, featureProvider.get());
  }

  public static AccountFeatureFactory create(AccountModule module,
      javax.inject.Provider<AccountFeature> featureProvider) {
    return new AccountFeatureFactory(module, featureProvider);
  }

  public static AppLifecycle provideAccount(AccountModule instance, AccountFeature feature) {
    // A null return from the module method is turned into an exception here, so it never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountFeature(feature));
  }
}
