/*
 * Drives a redeem button through disabled, enabled and loading looks. setCount turns a number into
 * a state, and updateState picks Loading while loading or else passes the text length to setCount.
 * All paths end in applyState, which sets the enabled flag, the background, and whether the icon
 * or the progress bar shows.
 */
package com.dalvitro.catalog.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.LoadingOverlayBinding
import app.resources.DrawableIds

class RedeemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    sealed class RedeemState {
        object Disabled : RedeemState()
        object Enabled : RedeemState()
        object Loading : RedeemState()
    }

    private val binding = LoadingOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int?) {
        // Only exactly 0 disables the button; null, negative and positive counts all enable it,
        // e.g. count 3 gives Enabled.
        val state = when (count) {
            0 -> RedeemState.Disabled
            else -> RedeemState.Enabled
        }
        applyState(state)
    }

    fun updateState(loading: Boolean, text: String) {
        if (loading) {
            applyState(RedeemState.Loading)
        } else {
            // Empty text gives length 0 and disables the button; "AB12" gives 4 and enables it.
            setCount(text.length)
        }
    }

    fun applyState(state: RedeemState) {
        when (state) {
            RedeemState.Disabled -> {
                isEnabled = false
                binding.contentLayout.setBackgroundResource(DrawableIds.redeemButtonDisabled)
                binding.imageView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

            RedeemState.Enabled -> {
                isEnabled = true
                binding.contentLayout.setBackgroundResource(DrawableIds.redeemButtonEnabled)
                binding.imageView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

            // Loading keeps the enabled background but blocks clicks and swaps the icon for the
            // spinner.
            RedeemState.Loading -> {
                isEnabled = false
                binding.contentLayout.setBackgroundResource(DrawableIds.redeemButtonEnabled)
                binding.imageView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
