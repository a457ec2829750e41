/*
 * Binds one program card in a horizontal list, taking its colors from the program's hex
 * background, loading its image with Coil and setting edge margins by its position among itemCount
 * cards. A progress badge shows the day count when the program has completed days or appears in
 * the shared view model's programs, and a tap reports the bound item and position to onItemClick.
 */
package app.program

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultItemBinding
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.model.V2ProgramData
import ui.base.BindingViewHolder
import coil.Coil
import coil.request.ImageRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProgramViewHolder(
    viewDataBinding: ResultItemBinding,
    private val itemCount: Int,
    private val onItemClick: (item: V2ProgramData, position: Int) -> Unit
) : BindingViewHolder<V2ProgramData, ResultItemBinding>(
    viewDataBinding, itemCount
), KoinComponent {

    private val sharedViewModel: SharedViewModel by inject()

    override fun bind(item: V2ProgramData, position: Int) {

        val context = binding.containerCardView.context

        // Color.parseColor throws IllegalArgumentException if backgroundProgram is not a color
        // string it can read.
        binding.contentConstraintLayout.setBackgroundColor(Color.parseColor(item.backgroundProgram))
        val imageView = binding.imageImageView
        val imageUrl = item.imageProgram
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView).build())

        // Only these two backgrounds get dark text; every other background gets white.
        val fontColor =
            if (item.backgroundProgram == "#E0C7C7" ||
                item.backgroundProgram == "#D8A7A0"
            ) "#483E39" else "#ffffff"
        binding.valueTextView.setTextColor(Color.parseColor(fontColor))
        binding.valueTextView.text = item.nameProgram
        val lp = binding.containerCardView.layoutParams as RecyclerView.LayoutParams
        // The first card gets a 16dp start margin and the others 12dp, while the last card gets a
        // 16dp end margin; with itemCount 1 the only card gets 16dp on both sides.
        lp.marginEnd = if (position == itemCount - 1) {
            context.contextDpToPxInt(16)
        } else {
            context.contextDpToPxInt(0)
        }
        lp.marginStart = if (position == 0) {
            context.contextDpToPxInt(16)
        } else {
            context.contextDpToPxInt(12)
        }
        binding.containerCardView.layoutParams = lp

        binding.containerCardView.setOnClickListener {
            onItemClick.invoke(item, position)
        }

        val completedDays = item.completedDays
        val isStart = sharedViewModel.programs.firstOrNull { it.idProgram == item.idProgram }

        // The badge is hidden only when no day is completed and no program with the same id is in
        // sharedViewModel.programs.
        val visible = !(completedDays == 0 && isStart == null)
        binding.alreadyConstraintLayout.setVisible(visible)
        if (visible) {
            // Zero completed days shows as 1, so a started program with 0 of 30 done reads "Day 1
            // / 30", while 5 done reads "Day 5 / 30".
            val completedRatio = "${completedDays.takeIf { it != 0 } ?: 1} / ${item.duration}"
            binding.titleTextView.text = "${context.getString(R.string.day)} $completedRatio"
        }

        binding.executePendingBindings()
    }
}
