/*
 * A RecyclerView adapter that inflates a data-binding layout for each view type. A caller-supplied
 * factory wraps each binding in a BindingViewHolder. typeResolver maps a position to a view type,
 * defaulting to 0, and that type indexes layouts to pick the layout resource. setItems replaces
 * the whole list and redraws every row.
 */
package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter<A, V : ViewDataBinding>(
    private var items: MutableList<A> = mutableListOf(),
    private val layouts: kotlin.collections.List<kotlin.Int> = emptyList(),
    private val holderFactory : ((V, kotlin.Int) -> BindingViewHolder<A, V>),
    private val typeResolver: ((kotlin.Int) -> kotlin.Int)? = null,
) : RecyclerView.Adapter<BindingViewHolder<A, V>>() {

    fun inflateBinding(parent: ViewGroup?, viewType: kotlin.Int): V {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            getLayoutRes(viewType),
            parent,
            false
        )
    }

    /**
     * viewType is used directly as a list index. layouts needs an entry for every type
     * typeResolver can return, and with the default empty list any lookup throws
     * IndexOutOfBoundsException.
     */
    fun getLayoutRes(viewType: kotlin.Int): kotlin.Int = layouts[viewType]

    override fun onBindViewHolder(holder: BindingViewHolder<A, V>, position: kotlin.Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: kotlin.Int
    ): BindingViewHolder<A, V> {
        // The factory's second argument is the item count at creation time, not the row's
        // position.
        return holderFactory(inflateBinding(parent, viewType), itemCount)
    }

    override fun getItemCount(): kotlin.Int = items.size

    /**
     * The contents are copied into the held list, and notifyDataSetChanged rebinds all rows.
     */
    fun setItems(values: List<A>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        // Without a resolver every row is type 0, which uses layouts[0].
        return typeResolver?.invoke(position) ?: 0
    }
}
