/*
 * Shows every plan grouped by category in a RecyclerView. The view model posts a ListAllPlansData
 * state. handleEvent passes its groups to showPlans, which either refreshes the existing
 * BindingAdapter or builds one whose rows come from PlanHolderFactory. menuItemId is the same
 * courses entry that the view model marks as selected on each resume.
 */
package com.pelneren.faceyoga.ui.screens.allplans

import android.os.Bundle
import android.view.View
import app.audio.base.AudioControl
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.V2ProgramData
import app.databinding.AllPlansBinding
import app.databinding.AllPlansBinding3
import app.program.ProgramSectionViewHolder
import menu.MenuFragment
import ui.base.BindingAdapter
import ui.base.BindingViewHolder

class AllPlansFragment : BackgroundAudioFragment<AllPlansViewModel, AllPlansBinding3>(), MenuFragment, AudioControl{

    override val screenName: String = "AllPlansFragment"

    companion object {
        fun newInstance(): AllPlansFragment = AllPlansFragment()
    }

    override val menuItemId: Int = R.id.navigation_courses
    override val layoutId: Int = R.layout.fragment_all_plans
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun provideViewModel(): AllPlansViewModel = createViewModel(AllPlansViewModel::class.java)

    /**
     * Only ListAllPlansData is handled; any other ViewState reaching this screen is dropped.
     */
    override fun handleEvent(state: ViewState) {
        when(state) {
            is PlansViewState.ListAllPlansData -> showPlans(state.listAllPlansData)
        }

    }

    fun showPlans(plans: List<Pair<Int, List<V2ProgramData>>>) {
        // Type arguments are erased at runtime, so this cast only checks that the adapter is a
        // BindingAdapter; it is null before the first delivery.
        val adapter =
            binding.recyclerView.adapter as? BindingAdapter<Pair<Int, List<V2ProgramData>>, AllPlansBinding>
        if (adapter != null) {
            adapter.setItems(plans)
        } else {
            // On the first delivery the adapter gets a mutable copy of plans and a single row
            // layout, so every category group uses category_plans_item.
            binding.recyclerView.adapter = BindingAdapter(
                items = plans.toMutableList(),
                layouts = listOf(R.layout.category_plans_item),
                holderFactory = PlanHolderFactory
            )
        }
    }

    private object PlanHolderFactory :
        (AllPlansBinding, Int) -> BindingViewHolder<Pair<Int, List<V2ProgramData>>, AllPlansBinding> {
        override fun invoke(
            viewDataBinding: AllPlansBinding,
            viewType: Int
        ): BindingViewHolder<Pair<Int, List<V2ProgramData>>, AllPlansBinding> {
            // Each row is a ProgramSectionViewHolder, cast to the generic holder type the adapter
            // expects.
            return ProgramSectionViewHolder(viewDataBinding, viewType)
                as BindingViewHolder<Pair<Int, List<V2ProgramData>>, AllPlansBinding>
        }
    }
}
