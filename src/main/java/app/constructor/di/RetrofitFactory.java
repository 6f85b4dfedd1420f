/*
 * Dagger factory for Retrofit: get() takes an OkHttpClient, a Moshi and a ConstructorRepository
 * from their providers and hands all three to NetworkModule.instance.provideRetrofit, failing on a
 * null result. The static provideRetrofit does the same for code already holding the three values.
 */
package app.constructor.di;

import app.constructor.ConstructorRepository;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {

    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<ConstructorRepository> repositoryProvider;

    public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
                           Provider<Moshi> moshiProvider,
                           Provider<ConstructorRepository> repositoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Retrofit get() {
        // Providers are read in argument order on each get(); no Retrofit is cached here, so
        // whether one instance is shared depends on the providers and the module.
        return provideRetrofit(okHttpClientProvider.get(), moshiProvider.get(),
                repositoryProvider.get());
    }

    public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<ConstructorRepository> repositoryProvider) {
        return new RetrofitFactory(okHttpClientProvider, moshiProvider, repositoryProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi, ConstructorRepository repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideRetrofit(okHttpClient, moshi, repository));
    }
}
