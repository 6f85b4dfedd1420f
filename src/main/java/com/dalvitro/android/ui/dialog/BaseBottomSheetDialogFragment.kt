/*
 * Provides a bottom sheet fragment base that gets Dagger injection in onAttach and acts as an
 * injector for its children. Injection fills the three injected fields, which androidInjector and
 * subclasses then read.
 */
package com.dalvitro.android.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import navigation.ServiceInjectorManager

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var injectorManager: ServiceInjectorManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * maybeInject(this) reports whether the dispatching injector has a binding for this fragment;
     * if it does not, the injector held by injectorManager is returned instead.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        if (androidInjector.maybeInject(this)) {
            return androidInjector
        }
        return injectorManager.serviceInjector
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit fields first; reading them before
        // injection throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Shows this dialog under [tag], unless the manager has already saved its state or a fragment
     * with that tag is already there.
     */
    fun safelyDisplayDialogFragment(fragmentManager: FragmentManager, tag: String) {
        // Skipping when state is saved keeps show() from committing after onSaveInstanceState,
        // which would throw IllegalStateException.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
        show(fragmentManager, tag)
    }
}
