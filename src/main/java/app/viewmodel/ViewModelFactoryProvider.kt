package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.InstanceProvider
import com.dalvitro.android.content.ViewModelFactory

internal class ViewModelFactoryProvider {

    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards InstanceProvider<ViewModel>>): ViewModelProvider.Factory {
        return ViewModelFactory(classToViewModel)
    }
}
