/*
 * Binds one story tile from a StoriesData and its adapter position. The title becomes the overlay
 * text, and the first image is shown only while isClick is true. Coil loads the preview into the
 * second image. A tap on the root layout passes the data and position to onItemClick. As in the
 * program cards, the constructor's itemCount decides which tile gets the wide end margin.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ui.base.BindingViewHolder
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.data.model.StoriesData
import app.databinding.MediaOverlayBinding

class StoriesViewHolder(
    viewDataBinding: MediaOverlayBinding,
    val itemCount: Int,
    private val onItemClick: (StoriesData, Int) -> Unit
) : BindingViewHolder<StoriesData, MediaOverlayBinding>(viewDataBinding, itemCount) {
    override fun bind(data: StoriesData, position: Int) = with(binding) {
        val context = rootLayout.context
        data.title?.let { overlayText.text = it }
        firstImage.setVisible(data.isClick)
        (rootLayout.layoutParams as RecyclerView.LayoutParams).let { layoutParams ->
            layoutParams.marginEnd =
                if (position == itemCount - 1) context.contextDpToPxInt(16) else context.contextDpToPxInt(
                    0
                )
            // The first tile gets a 16dp start and the others 12dp; a single tile (itemCount 1)
            // gets 16dp on both sides.
            layoutParams.marginStart =
                if (position == 0) context.contextDpToPxInt(16) else context.contextDpToPxInt(12)
            rootLayout.layoutParams = layoutParams
        }

        data.previewImage?.let {
            // Build the image request for the preview and enqueue it on the image loader
            Coil.imageLoader(secondImage.context).enqueue(
                ImageRequest.Builder(secondImage.context).data(it).target(secondImage).build()
            )
        }

        rootLayout.setOnClickListener { handleItemClick(data, position, it) }
        executePendingBindings()
    }

    private fun handleItemClick(data: StoriesData, position: Int, view: View) {
        onItemClick(data, position)
    }
}
