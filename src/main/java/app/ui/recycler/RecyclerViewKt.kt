/*
 * Small ViewHolder helpers that read the item view's context and resolve string resources through
 * it, so adapters need no separate context reference.
 */
package app.ui.recycler

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

internal val RecyclerView.ViewHolder.context: Context get() = itemView.context

/**
 * The context of [holder]'s item view.
 */
fun getItemContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

/**
 * formatArgs are spread into getString.
 */
@Suppress("DEPRECATION")
internal fun RecyclerView.ViewHolder.getItemString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    itemView.context.getString(resId, *formatArgs)
