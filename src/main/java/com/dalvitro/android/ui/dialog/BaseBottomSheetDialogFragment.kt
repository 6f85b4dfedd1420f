package com.dalvitro.android.ui.dialog

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import fp.b_2
import injection.InjectionHelper
import javax.inject.Inject
import navigation.ServiceInjectorManager

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), b_2 {

    @Inject
    lateinit var injectorManager: ServiceInjectorManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Uses androidInjector when it can inject this fragment, otherwise falls back to the service
     * injector.
     */
    override fun d(): AndroidInjector<Any> {
        if (androidInjector.maybeInject(this)) {
            return androidInjector
        }
        return injectorManager.serviceInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set first; reading them
        // earlier throws.
        InjectionHelper.inject(this)
        super.onAttach(context)
    }
}
