/*
 * Dagger factory for ConstructorApi: get() takes a Retrofit from the provider and passes it to
 * ConstructorApiProvider.INSTANCE.createConstructorApi, and a null result fails the Preconditions
 * check.
 */
package app.constructor.di;

import app.search.api.ConstructorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ConstructorApi> {
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public ConstructorApi get() {
    // The provider is asked on every get() and nothing is cached here, so scoping is up to the
    // provider passed in.
    return provideApiService(provider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> provider){
    return new ApiServiceFactory(provider);
  }

  public static ConstructorApi provideApiService(Retrofit provider) {
    return Preconditions.checkNotNullFromProvides(ConstructorApiProvider.INSTANCE.createConstructorApi(provider));
  }
}
