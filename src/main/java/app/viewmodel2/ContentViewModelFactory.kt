/*
 * Returns a fresh ViewModelFactory on each call, backed by the given class-to-provider map with
 * its Provider type kept free of wildcards.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.content.ViewModelFactory
import javax.inject.Provider

class ContentViewModelFactory {
    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
        return ViewModelFactory(classToViewModel)
    }
}
