/*
 * Wires the HTTP stack step by step: a Config supplies the timeouts, OkHttp adds the request
 * interceptor, and Retrofit combines that client with Moshi and RxJava 2 call adapters at the
 * repository's base address. Nothing is cached, so each provide call builds a new object, and
 * callers pass each result on to the next step.
 */
package app.constructor.di

import app.config.Config
import app.constructor.ConstructorRepository
import app.network.ConstructorRequestInterceptor
import app.query.QueryParams
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP stack of the constructor.io API.
 */
class NetworkModule {

    fun provideConfig(): Config = Config()

    fun provideInterceptor(constructorRepository: ConstructorRepository, queryParams: QueryParams): ConstructorRequestInterceptor =
        ConstructorRequestInterceptor(constructorRepository, queryParams)

    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * With the default Config, the connect and read timeouts are both 15 seconds.
     */
    fun provideOkHttpClient(config: Config, interceptor: ConstructorRequestInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, repository: ConstructorRepository): Retrofit =
        Retrofit.Builder()
            .baseUrl(repository.baseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    companion object {
        @JvmField
        val instance = NetworkModule()
    }
}
