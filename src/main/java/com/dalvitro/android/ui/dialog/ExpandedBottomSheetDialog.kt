package com.dalvitro.android.ui.dialog

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

/**
 * Subclass that overrides the onShowListener and configures the bottom sheet
 * behaviour once it is shown
 */
class ExpandedBottomSheetDialog(
    context: Context,
    theme: Int,
) : BottomSheetDialog(context, theme) {
    init {
        // Set in init, so a later setOnShowListener call replaces this configuration.
        setOnShowListener { dialogInterface ->
            val bottomSheetDialog =
                (dialogInterface as? BottomSheetDialog)     // Get bottom sheet dialog as nullable

            // Get the bottom sheet container
            val bottomSheet: FrameLayout? =
                bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)

            // If the container view is not found, the behaviour is left at its defaults.
            bottomSheet?.let { sheet ->
                val behaviour =
                    BottomSheetBehavior.from(sheet)     // Get the bottom sheet behaviour from the container

                behaviour.setSkipCollapsed(true)
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
