/*
 * Wraps a map from ViewModel classes to their providers in a new ViewModelFactory;
 * @JvmSuppressWildcards keeps the Provider type free of JVM wildcards.
 */
package app.navigation3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.content.ViewModelFactory
import javax.inject.Provider

class ViewModelFactoryProvider {
    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
        return ViewModelFactory(classToViewModel)
    }
}
