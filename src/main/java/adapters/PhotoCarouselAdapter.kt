/*
 * Shows photo entities as pages that fill their parent. setItems replaces the adapter's own copy
 * of the list and redraws every page, and bindItem puts each photo's bitmap on its page and wires
 * that page's delete label to the listener from setOnDeleteListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.PhotoEntity
import app.databinding.PhotoItemBinding
import app.ui.LoopingAdapter
import com.pelneren.faceyoga.R

/**
 * The earlier photos of the photo history, one page each; a page's delete label hands its photo to
 * the delete listener.
 */
class PhotoCarouselAdapter : LoopingAdapter<PhotoCarouselAdapter.PhotoHolder>() {

    class PhotoHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<PhotoEntity>()
    /**
     * Null until setOnDeleteListener runs, so a tap on a delete label before then does nothing.
     */
    private var onDelete: ((PhotoEntity) -> Unit)? = null

    override val realItemCount: Int get() = items.size

    /**
     * With 3 photos, positions 0 to 2 are bound; an empty list shows no page.
     */
    override fun getItemCount() = realItemCount

    fun setItems(list: List<PhotoEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnDeleteListener(listener: (PhotoEntity) -> Unit) {
        onDelete = listener
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding = DataBindingUtil.inflate<PhotoItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_history, parent, false
        )
        // ViewPager2 takes only pages that fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PhotoHolder(binding)
    }

    override fun bindItem(holder: PhotoHolder, position: Int) {
        val photo = items[position]
        holder.binding.photoCurrentImageView.setImageBitmap(photo.bitmapPhoto)
        // The lambda keeps the photo bound here, so a recycled page deletes its current photo.
        holder.binding.deletePhotoTextView.setOnClickListener { onDelete?.invoke(photo) }
    }
}
