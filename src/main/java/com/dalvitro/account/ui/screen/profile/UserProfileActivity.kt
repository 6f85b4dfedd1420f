/*
 * Shows a single frame layout that is inflated lazily the first time it is used. onCreate sets it
 * as the content view, and attaching to a window calls setBottomFullWidthWindow(true).
 */
package com.dalvitro.account.ui.screen.profile

import android.os.Bundle
import app.ui.base.BaseActivity2
import app.ui.binding2.FrameFragmentBinding
import app.ui.recycler.setBottomFullWidthWindow

class UserProfileActivity : BaseActivity2() {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBottomFullWidthWindow(true)
    }

    private val binding by lazy { FrameFragmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
