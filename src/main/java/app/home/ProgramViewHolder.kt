/*
 * Binds one program card in a horizontal list. Text color, background, image, name and edge
 * margins come from a V2ProgramData and its adapter position. The itemCount given at construction
 * decides which card is last. Only the last card shows the finish view, whose tap calls
 * onItemFinishClick. A tap on the card body passes the data and position to onItemClick. The image
 * is queued on Coil's shared loader and fills the image view asynchronously.
 */
package app.home

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ui.base.BindingViewHolder
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.data.model.V2ProgramData
import app.databinding.AbstractProgramCardBinding

class ProgramViewHolder(
    viewDataBinding: AbstractProgramCardBinding,
    val itemCount: Int,
    val onItemClick: (V2ProgramData, Int) -> Unit,
    val onItemFinishClick: () -> Unit
) : BindingViewHolder<V2ProgramData, AbstractProgramCardBinding>(viewDataBinding, itemCount) {
    override fun bind(data: V2ProgramData, position: Int) = with(binding) {
        val context = programCardView.context

        // Exactly two light backgrounds get dark text and every other value gets white text; the
        // compare is case-sensitive, so "#e0c7c7" gets white.
        val textColor = if (data.backgroundProgram == "#E0C7C7" || data.backgroundProgram == "#D8A7A0") "#483E39" else "#ffffff"
        nameTextView.setTextColor(Color.parseColor(textColor))

        // Color.parseColor throws IllegalArgumentException when backgroundProgram is not a
        // parseable color string.
        bodyConstraintLayout.setBackgroundColor(Color.parseColor(data.backgroundProgram))
        // Build the image request for the program image and enqueue it on the image loader
        Coil.imageLoader(imageImageView.context).enqueue(
            ImageRequest.Builder(imageImageView.context).data(data.imageProgram).target(imageImageView).build()
        )
        nameTextView.text = data.nameProgram
        (rootLayout.layoutParams as RecyclerView.LayoutParams).let { layoutParams ->
            layoutParams.marginStart =
                if (position == 0) context.contextDpToPxInt(16) else context.contextDpToPxInt(12)
            // For example, with itemCount 3, position 0 gets start 16dp and end 0, position 1 gets
            // 12dp and 0, and position 2 gets 12dp and 16dp.
            layoutParams.marginEnd =
                if (position == itemCount - 1) context.contextDpToPxInt(16) else context.contextDpToPxInt(
                    0
                )
            // Setting the params back asks the view for a new layout, so the changed margins take
            // effect.
            rootLayout.layoutParams = layoutParams
        }

        programCardViewFinish.setVisible(position == itemCount - 1)
        programCardViewFinish.setOnClickListener { onFinishClick() }

        programCardView.setOnClickListener { handleItemClick(data, position, it) }
        executePendingBindings()
    }

    private fun onFinishClick() {
        onItemFinishClick()
    }

    private fun handleItemClick(data: V2ProgramData, position: Int, view: View) {
        onItemClick(data, position)
    }
}
