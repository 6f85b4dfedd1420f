package app.constructor.di;

import app.search.api.ConstructorApi;

import hp.e_2;
import hp.i_2;

import retrofit2.Retrofit;

import rq.a_2;

public final class ApiServiceFactory implements e_2<ConstructorApi> {
  private final a_2<Retrofit> provider;

  public ApiServiceFactory(a_2<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public ConstructorApi get() {
    // Retrofit is taken from its provider on every call; this class caches nothing.
    return provideApiService(provider.get());
  }

  public static ApiServiceFactory create(a_2<Retrofit> provider){
    return new ApiServiceFactory(provider);
  }

  /**
   * Static form builds the API from an existing Retrofit without a factory instance.
   */
  public static ConstructorApi provideApiService(Retrofit provider) {
    return i_2.f(ConstructorApiProvider.instance.createConstructorApi(provider));
  }
}
