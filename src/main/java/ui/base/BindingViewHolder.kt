/*
 * Base view holder that keeps a data binding and uses its root as the item view. The cast throws
 * if binding is not a ViewDataBinding.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<A, V>(
    val binding: V,
    private val position: kotlin.Int
) : RecyclerView.ViewHolder((binding as ViewDataBinding).root) {
    /**
     * Subclasses fill the binding from data here. It is called with each row's current position.
     */
    abstract fun bind(data: A, position: kotlin.Int)
}
