/*
 * Dagger module for the constructor feature. It provides the application context held by the
 * module, a private SharedPreferences file, a QueryParams and a ConstructorRepository built on
 * those preferences.
 */
package app.constructor.di

import android.content.Context
import android.content.SharedPreferences
import app.query.QueryParams
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.constructor.ConstructorRepository

@Module
class ConstructorModule(private val application: Context) {

    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences {
        // The singleton scope keeps one preferences instance per component.
        return context.getSharedPreferences("constructor_pref_file", Context.MODE_PRIVATE)
    }

    /**
     * Unscoped, so each injection gets a new QueryParams.
     */
    @Provides
    fun provideConstructorState(): QueryParams = QueryParams()

    @Provides
    fun provideApplicationContext(): Context = application

    @Provides
    fun provideConstructorRepository(preferences: SharedPreferences): ConstructorRepository = ConstructorRepository(preferences)
}
