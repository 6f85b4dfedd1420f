/*
 * Assigns injected dependencies straight into the fields of a BaseBottomSheetDialogFragment: its
 * Android injector, its ViewModel factory and its ServiceInjectorManager. The fields are written
 * directly, so they must stay visible to this package. Each method sets one field only, so they
 * can be called in any order.
 */
package com.dalvitro.android.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import navigation.ServiceInjectorManager;

public final class DialogInjector {
    public static void injectAndroidInjector(BaseBottomSheetDialogFragment object, DispatchingAndroidInjector<Object> androidInjector) {
        object.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(BaseBottomSheetDialogFragment object, ViewModelProvider.Factory factory) {
        object.factory = factory;
    }

    public static void injectDependency(BaseBottomSheetDialogFragment object, ServiceInjectorManager serviceInjectorManager) {
        object.injectorManager = serviceInjectorManager;
    }

}
