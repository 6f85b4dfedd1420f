/*
 * Draws a voucher choice as a radio-style control with selected, unselected and loading looks.
 * setState turns two flags into one state, with loading winning over selected. applyState only
 * swaps the container background and toggles the image against the progress bar. It does not
 * change the view's enabled flag, so taps still reach it while loading.
 */
package com.dalvitro.catalog.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.LoadingImageBinding
import app.resources.DrawableIds

class VoucherRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    sealed class VoucherState {
        object Unselected : VoucherState()
        object Selected : VoucherState()
        object Loading : VoucherState()
    }

    private val binding = LoadingImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Private, so callers go through setState.
     */
    private fun applyState(state: VoucherState) {
        when (state) {
            is VoucherState.Unselected -> {
                binding.container.setBackgroundResource(DrawableIds.voucherRadioButtonUnselected)
                binding.image.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }

            is VoucherState.Selected -> {
                binding.container.setBackgroundResource(DrawableIds.voucherRadioButtonSelected)
                binding.image.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }

            is VoucherState.Loading -> {
                // While loading, the unselected background shows even for the chosen voucher.
                binding.container.setBackgroundResource(DrawableIds.voucherRadioButtonUnselected)
                binding.image.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
            }
        }
    }

    fun setState(loading: Boolean, selected: Boolean) {
        // For loading = true and selected = true, the first branch matches and Loading is shown.
        when {
            loading -> applyState(VoucherState.Loading)
            selected -> applyState(VoucherState.Selected)
            else -> applyState(VoucherState.Unselected)
        }
    }
}
