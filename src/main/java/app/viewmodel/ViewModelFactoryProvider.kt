/*
 * Wraps a map of ViewModel classes to their providers in a ViewModelFactory, so ViewModelProvider
 * can build ViewModels from injected providers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import com.dalvitro.android.content.ViewModelFactory

internal class ViewModelFactoryProvider {

    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
        return ViewModelFactory(classToViewModel)
    }
}
