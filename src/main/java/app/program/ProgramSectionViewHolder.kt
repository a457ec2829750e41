/*
 * Binds one section of a program list. The pair's Int picks a Category whose title string labels
 * the section, its V2ProgramData list goes to plansView, and the top margin depends on whether the
 * section is first.
 */
package app.program

import android.widget.LinearLayout
import app.model.Category
import app.databinding.AllPlansBinding
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import com.pelneren.faceyoga.data.model.V2ProgramData
import ui.base.BindingViewHolder

class ProgramSectionViewHolder(
    viewDataBinding: AllPlansBinding,
    private val itemCount: Int
) : BindingViewHolder<Pair<Int, List<V2ProgramData>>, AllPlansBinding>(
    viewDataBinding, itemCount
) {

    override fun bind(item: Pair<Int, List<V2ProgramData>>, position: Int) {
        val context = binding.plansText.context
        val lp = binding.plansText.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = if (position == 0) context.contextDpToPxInt(16) else context.contextDpToPxInt(25)
        binding.plansText.text = context.getString(Category.fromValue(item.first).titleRes)
        binding.plansView.setProgramDates(item.second)
        binding.executePendingBindings()
        // Reassigning the params makes the view lay out again with the new top margin; editing lp
        // in place does not do that on its own.
        binding.plansText.layoutParams = lp
    }
}
