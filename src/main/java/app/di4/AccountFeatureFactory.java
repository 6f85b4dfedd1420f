package app.di4;

import com.dalvitro.account.AccountFeature;

import app.core.di.AppLifecycle;
import hp.e_2;
import hp.i_2;

/**
 * Supplies AppLifecycle from AccountModule.provideAccountFeature.
 */
public final class AccountFeatureFactory implements e_2<AppLifecycle> {
  private final AccountModule module;

  private final rq.a_2<AccountFeature> featureProvider;

  public AccountFeatureFactory(AccountModule module,
      rq.a_2<AccountFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public AppLifecycle get() {
    // The feature is requested from featureProvider on every get call, so any reuse depends on
    // that provider.
    return provideAccount(module, featureProvider.get());
  }

  public static AccountFeatureFactory create(AccountModule module,
      rq.a_2<AccountFeature> featureProvider) {
    return new AccountFeatureFactory(module, featureProvider);
  }

  public static AppLifecycle provideAccount(AccountModule instance, AccountFeature feature) {
    return i_2.f(instance.provideAccountFeature(feature));
  }
}
