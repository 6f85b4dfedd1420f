package app.constructor.di;

import app.constructor.ConstructorRepository;

import com.squareup.moshi.Moshi;

import hp.e_2;
import hp.i_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rq.a_2;

/**
 * Built from three providers; the repository is passed too, so a Retrofit cannot be created until
 * a ConstructorRepository is available.
 */
public final class RetrofitFactory implements e_2<Retrofit> {

    private final a_2<OkHttpClient> okHttpClientProvider;
    private final a_2<Moshi> moshiProvider;
    private final a_2<ConstructorRepository> repositoryProvider;

    public RetrofitFactory(a_2<OkHttpClient> okHttpClientProvider,
                           a_2<Moshi> moshiProvider,
                           a_2<ConstructorRepository> repositoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Retrofit get() {
        // All three dependencies are resolved together on each call; nothing is cached in this
        // factory.
        return provideRetrofit(okHttpClientProvider.get(), moshiProvider.get(),
                repositoryProvider.get());
    }

    public static RetrofitFactory create(a_2<OkHttpClient> okHttpClientProvider, a_2<Moshi> moshiProvider, a_2<ConstructorRepository> repositoryProvider) {
        return new RetrofitFactory(okHttpClientProvider, moshiProvider, repositoryProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi, ConstructorRepository repository) {
        return i_2.f(NetworkModule.instance.provideRetrofit(okHttpClient, moshi, repository));
    }
}
