package carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of a carousel's pages: a RecyclerView adapter whose subclasses give the page count,
 * make a page holder and bind a page.
 */
abstract class CarouselAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun count(): Int

    abstract fun bindHolder(holder: VH, position: Int)

    abstract fun createHolder(parent: ViewGroup, viewType: Int): VH

    override fun getItemCount(): Int = count()

    override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType)
}
