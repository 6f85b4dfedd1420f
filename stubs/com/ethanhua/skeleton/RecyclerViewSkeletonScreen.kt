// Stands in for the skeleton loader (com.ethanhua:skeleton): swaps a RecyclerView's adapter for placeholder rows (shimmering, on ShimmerLayout) until hidden.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout

class RecyclerViewSkeletonScreen private constructor(builder: Builder) : SkeletonScreen {

    private val recyclerView: RecyclerView? = builder.recyclerView
    private val actualAdapter: RecyclerView.Adapter<*>? = builder.adapter
    private val skeletonAdapter = SkeletonAdapter(builder.layoutRes, builder.count, builder.shimmer, builder.angle)

    /** Shows the placeholder rows in place of the real adapter. */
    override fun show() {
        // The library also freezes the RecyclerView's layout while the placeholders show, by
        // default; this stub only swaps the adapter.
        recyclerView?.adapter = skeletonAdapter
    }

    /** Puts the real adapter back. */
    override fun hide() {
        recyclerView?.adapter = actualAdapter
    }

    class Builder internal constructor(internal val recyclerView: RecyclerView?) {
        internal var adapter: RecyclerView.Adapter<*>? = null
        internal var count = 10
        /**
         * A layout of 0 makes row inflation fail unless load is called; the library falls back to
         * a placeholder row layout of its own.
         */
        internal var layoutRes = 0
        internal var shimmer = true
        internal var angle = 20

        fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { this.adapter = adapter }

        fun count(count: Int) = apply { this.count = count }

        fun load(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        fun angle(angle: Int) = apply { this.angle = angle }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).also { it.show() }
    }

    private class SkeletonAdapter(
        @LayoutRes private val layoutRes: Int,
        private val count: Int,
        private val shimmer: Boolean,
        private val angle: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val row: View = if (shimmer) {
                ShimmerLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setShimmerAngle(angle)
                    addView(inflater.inflate(layoutRes, this, false))
                }
            } else {
                inflater.inflate(layoutRes, parent, false)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? ShimmerLayout)?.startShimmerAnimation()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder.itemView as? ShimmerLayout)?.stopShimmerAnimation()
        }

        override fun getItemCount(): Int = count
    }
}
