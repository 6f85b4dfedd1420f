/*
 * Activity base that builds its router in onCreate and sets the action bar's visibility in
 * onPostCreate from isToolbarVisible.
 */
package com.dalvitro.gateway.ui.presentation.base

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

/**
 * Activity with a router, built by [createRouter] once the activity is injected.
 */
abstract class BaseMvvmActivity<R : Navigator<*>> : BaseActivity() {

    /**
     * Reading this before onCreate has run throws, because the lateinit property is still unset.
     */
    lateinit var router: R
        private set

    open val screenName: String?
        get() = javaClass.simpleName

    val compositeDisposable: CompositeDisposable
        get() = disposables

    abstract fun createRouter(): R

    open fun isToolbarVisible(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router = createRouter()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without an action bar, nothing happens.
        supportActionBar?.let { if (isToolbarVisible()) it.show() else it.hide() }
    }
}
