/*
 * Wraps a map from view model class to provider in a ViewModelFactory, giving a
 * ViewModelProvider.Factory that creates view models by class.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.content.ViewModelFactory
import javax.inject.Provider

class ViewModelFactoryCreator {
    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory = ViewModelFactory(classToViewModel)
}
