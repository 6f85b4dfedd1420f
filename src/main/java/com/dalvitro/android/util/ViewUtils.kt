/*
 * Unit conversion, colour resolution, keyboard, inflater and Snackbar helpers for Views, Compose
 * and Contexts. They are offered as top-level extension functions and, through ViewUtils, as plain
 * functions that forward to them. The colour helpers resolve resource ids or attributes against a
 * theme. dismissOnDestroy ties a Snackbar to the lifecycle found from a view.
 */
package com.dalvitro.android.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import attributes.AttrResources
import com.google.android.material.snackbar.Snackbar
import app.resources4.ColorResources

/**
 * Must be called inside a composition because it reads LocalDensity; a null receiver gives 0.dp.
 */
@Composable
fun Float?.convertPixelsToDp(): Dp = with(LocalDensity.current) { this@convertPixelsToDp?.toDp() ?: 0.dp }

/**
 * Uses integer arithmetic with truncation: 10 dp at 480 dpi gives 10*480/160 = 30 px, and 3 dp at
 * 240 dpi gives 720/160 = 4 px, not 4.5.
 */
fun Int.dpToPx(context: Context): Int =
    this * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT

/**
 * Resolves against the item view's theme, so themed colour state lists follow it.
 */
fun RecyclerView.ViewHolder.getColorForHolder(@ColorRes colorResource: Int): Int {
    return ResourcesCompat.getColor(itemView.resources, colorResource, itemView.context.theme)
}

fun Context.getContextColor(@ColorRes colorResource: Int): Int {
    return ResourcesCompat.getColor(resources, colorResource, theme)
}

@ColorInt
fun Context.getThemeColor(): Int {
    val typedValue = TypedValue()
    val theme = theme
    theme.resolveAttribute(AttrResources.themeColor, typedValue, true)
    // resourceId is 0 when the attribute is missing or holds a literal colour; both cases use
    // ColorResources.fallbackThemeColor.
    val colorRef = typedValue.resourceId
    return if (colorRef != 0) {
        ContextCompat.getColor(this, colorRef)
    } else {
        ContextCompat.getColor(this, ColorResources.fallbackThemeColor)
    }
}

/**
 * Uses the view's window token; the flags value 0 sets no extra conditions on hiding.
 */
fun hideKeyboard(view: View) {
    val activityContext = view.context
    val imm = activityContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Both inflater helpers return LayoutInflater.from with the view's context.
 */
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * The ripple colour of the context's theme (android:colorControlHighlight).
 */
@ColorInt
fun rippleColor(context: Context): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)
    // A literal colour in the attribute leaves resourceId at 0, so its value is read from data.
    return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
}

/**
 * The same helpers for callers that name them through ViewUtils.
 */
object ViewUtils {
    fun layoutInflater(view: View): LayoutInflater = view.layoutInflater()

    fun hideKeyboard(view: View) = com.dalvitro.android.util.hideKeyboard(view)

    fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

    /**
     * Gives the same result as dpToPx.
     */
    fun toPx(dp: Int, context: Context): Int = dp.dpToPx(context)

    @ColorInt
    fun resolveColor(context: Context, @ColorRes colorResource: Int): Int = context.getContextColor(colorResource)
}

fun Snackbar.dismissOnDestroy(view: View): Snackbar {
    // Without a lifecycle owner, no observer is added and the Snackbar is returned unchanged for
    // chaining.
    view.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    this@dismissOnDestroy.dismiss()
                    // The observer removes itself after dismissing, so none stays registered on
                    // the lifecycle.
                    lifecycle.removeObserver(this)
                }
            },
        )
    }
    return this
}
