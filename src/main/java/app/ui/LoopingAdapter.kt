/*
 * Base adapter that wraps each adapter position onto an item index modulo realItemCount.
 * Subclasses then create and bind holders for real items only, while the adapter's count may be
 * larger.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoopingAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract val realItemCount: Int
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun bindItem(holder: VH, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Calculate the real index using modulo operation
        val realPosition = position % realItemCount
        bindItem(holder, realPosition)
    }
}
