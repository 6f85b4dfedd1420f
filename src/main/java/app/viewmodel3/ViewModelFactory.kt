/*
 * Creates ViewModels from an injected map of providers keyed by class, throwing
 * NullPointerException when the requested class has no entry.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs an exact class match, so a subclass or superclass of a mapped key is
        // not found.
        val creator: Provider<out ViewModel>? = classToViewModel[modelClass]
        val viewModel = creator?.get() as? ViewModel
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        // The cast is unchecked and relies on each key being paired with a provider of that same
        // class.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
