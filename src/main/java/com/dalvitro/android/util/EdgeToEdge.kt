/*
 * Extensions on ViewBinding: one turns the root view's system bar insets into top and bottom
 * margins, and the other resolves string resources through the root view's context.
 */
package com.dalvitro.android.util

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

@JvmName("applySystemBarInsetsViewBinding")
fun ViewBinding.applySystemBarInsets() {
    // The root's layout params must be MarginLayoutParams or the cast throws; returning CONSUMED
    // stops the insets from reaching child views.
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowsInsets ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val insets = windowsInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        params.topMargin = insets.top
        params.bottomMargin = insets.bottom

        view.layoutParams = params
        WindowInsetsCompat.CONSUMED
    }
}

@JvmName("getBindingString")
fun ViewBinding.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    root.context.getString(resId, *formatArgs)
