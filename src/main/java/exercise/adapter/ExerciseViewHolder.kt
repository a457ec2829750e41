/*
 * Binds one exercise card in a RecyclerView. It wires the click callback, sets horizontal margins
 * by position, sets the label, and loads the image with Coil, using a bundled drawable when image
 * is null. spanCount goes to the base holder and is also used here to find the last position.
 */
package exercise.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.api.response.ExerciseData
import coil.Coil
import coil.request.ImageRequest
import ui.base.BindingViewHolder

class ExerciseViewHolder(
    viewDataBinding: CardItemBinding,
    private val spanCount: Int,
    private val onItemClick: (exercise: ExerciseData, position: Int) -> Unit
) : BindingViewHolder<ExerciseData, CardItemBinding>(viewDataBinding, spanCount) {
    override fun bind(data: ExerciseData, position: Int) {
        with(binding) {
            val context = rootCardView.context
            // The lambda keeps the position given at bind time and reports that value even if the
            // item later moves.
            rootCardView.setOnClickListener { onItemClick(data, position) }
            val marginLayoutParams = rootCardView.layoutParams as RecyclerView.LayoutParams
            // Wider outer margins for the first and last items
            val endMarginDp = if (position == spanCount - 1) {
                15
            } else {
                5
            }
            marginLayoutParams.marginEnd = context.contextDpToPxInt(endMarginDp)
            marginLayoutParams.marginStart =
                if (position == 0) context.contextDpToPxInt(20) else context.contextDpToPxInt(
                    5
                )
            // Setting layoutParams again makes the view pick up the changed margins.
            rootCardView.layoutParams = marginLayoutParams
            labelTextView.text = data.name
            data.image?.let {
                Coil.imageLoader(iconImageView.context).enqueue(
                    ImageRequest.Builder(iconImageView.context).data(it).target(iconImageView).build()
                )
            } ?: run { iconImageView.setImageResource(R.drawable.v2_image_test_category) }
            // Applies pending data-binding changes right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }
}
