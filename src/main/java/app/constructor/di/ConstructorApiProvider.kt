/*
 * Creates a ConstructorApi implementation from the Retrofit instance passed in, using that
 * instance's configuration.
 */
package app.constructor.di

import app.search.api.ConstructorApi
import retrofit2.Retrofit

object ConstructorApiProvider {

    fun createConstructorApi(retrofit: Retrofit): ConstructorApi {
        return retrofit.create(ConstructorApi::class.java)
    }

}
