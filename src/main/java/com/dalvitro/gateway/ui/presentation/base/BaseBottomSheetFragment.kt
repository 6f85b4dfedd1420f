/*
 * Bottom sheet base that takes its navigator from the hosting BaseMvvmActivity once the activity
 * is created and applies the shared bottom sheet setup to its view.
 */
package com.dalvitro.gateway.ui.presentation.base

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2
import app.ui.recycler.setupBottomSheetView

@Suppress("UNCHECKED_CAST")
abstract class BaseBottomSheetFragment<R : Navigator<*>> : BottomSheetDialogFragment() {
    lateinit var router: R
    private val disposables = CompositeDisposable()

    override fun dismiss() {
        // dispose, not clear, so any later add to this composite is disposed right away.
        disposables.dispose()
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // The generic cast is unchecked, so only the activity's class is tested; when it
            // fails, the error is logged and router stays unset, and reading it later throws.
            router = (activity as BaseMvvmActivity<R>).router
        } catch (ce: ClassCastException) {
            Logger2.logError("Unable to create router instance.")
            ce.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetView(view)
    }
}
