package app.ui.recycler

import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Returns the same dialog so calls can be chained.
 */
fun Dialog.dismissOnDestroy(lifecycle: Lifecycle): Dialog {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Dismisses when the owner is destroyed.
            dismiss()
            lifecycle.removeObserver(this)
        }
    })
    return this
}

fun Dialog.dismissOnStop(lifecycle: Lifecycle): Dialog {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Stop comes before destroy, for example when the app goes to background, so this
        // dismisses earlier.
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            dismiss()
            lifecycle.removeObserver(this)
        }
    })
    return this
}


/**
 * Setup this dialog's UI with the given view binding instance.
 *
 * @param binding the binding instance corresponding to this dialog's bottom sheet view.
 * @param expanded flag applied to the sheet's [BottomSheetBehavior].
 */
fun BottomSheetDialogFragment.setupBottomSheetDialogUI(
    binding: ViewBinding,
    expanded: Boolean = true,
    showBackground: Boolean = true
) {
    setupBottomSheetView(binding.root, expanded)
    // Without the background the window behind the sheet is not dimmed.
    if (!showBackground) dialog?.window?.setDimAmount(0f)
}

/**
 * Setup this dialog's UI with the given view.
 *
 * @param view the view corresponding to the dialog's bottom sheet.
 * @param expanded flag applied to the sheet's [BottomSheetBehavior].
 */
fun BottomSheetDialogFragment.setupBottomSheetView(
    view: View? = getView(),
    expanded: Boolean = true
) {
    // The default view is read at call time and is null before the fragment view exists; then
    // nothing is registered. Runs on every global layout pass, re-applying the settings each time.
    view?.viewTreeObserver?.addOnGlobalLayoutListener {
        val dialog = getDialog()
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Does nothing when the dialog or the sheet frame is missing.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.disableShapeAnimations()
            behavior.setSkipCollapsed(expanded)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
