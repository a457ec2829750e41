/*
 * Shows a list of V2ProgramData in a RecyclerView that a LinearSnapHelper snaps into place.
 * setProgramDates reuses the current adapter when there is one and builds it otherwise. Tapping a
 * program navigates to its home details screen through the SharedViewModel that Koin injects.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.navigation.Screens
import ui.base.BindingAdapter
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.model.V2ProgramData
import app.databinding.ResultItemBinding
import app.databinding.RecyclerBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.program.ProgramViewHolder
import androidx.recyclerview.widget.LinearSnapHelper

class AllPlansView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * by inject() resolves lazily, so the first lookup happens on the first tap.
     */
    private val sharedViewModel: SharedViewModel by inject()

    private val binding: RecyclerBinding = context.inflateBinding(R.layout.view_all_plans_list)

    init {
        // Clears any children before adding the inflated root, so this layout holds only the bound
        // list.
        removeAllViews()
        addView(binding.root)
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    /**
     * On the first call no adapter is set, so the cast yields null and the ?: branch builds one
     * from a copy of the list. Later calls pass the new list to setItems. An adapter of any other
     * type also fails the cast and is replaced.
     */
    fun setProgramDates(programDates: List<V2ProgramData>) {
        (binding.recyclerView.adapter as? BindingAdapter<V2ProgramData, ResultItemBinding>)?.setItems(programDates)
            ?: binding.recyclerView.apply {
                adapter = BindingAdapter(
                    programDates.toMutableList(),
                    listOf(R.layout.all_plan_item),
                    { viewDataBinding: ResultItemBinding, position: Int ->
                        ProgramViewHolder(viewDataBinding, position) { data, planIndex ->
                            sharedViewModel.sdkManager.navigate(Screens.homeDetailsScreen(data.idProgram, planIndex))
                        }
                    }
                )
            }
    }
}
