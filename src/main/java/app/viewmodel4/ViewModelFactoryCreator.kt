package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvitro.android.content.ViewModelFactory
import rq.a_2

class ViewModelFactoryCreator {
    fun createFactory(classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards a_2<ViewModel>>): ViewModelProvider.Factory = ViewModelFactory(classToViewModel)
}
