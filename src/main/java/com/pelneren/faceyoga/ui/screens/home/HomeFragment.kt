/*
 * Renders the home screen from the states that arrive through handleEvent. Exercises go into a
 * snapping RecyclerView, program cards are rebuilt in a LinearLayout, and the date and category
 * header and the hide/show toggle are updated in place. Taps and signals from the shared view
 * model become V2HomeIntent values through handleAppIntent. A completed-days signal plays a
 * progress animation whose end hides the overlay and, one second later, may show a rating dialog
 * that a session flag limits to once. The program views are cleared in onDestroyView.
 */
package com.pelneren.faceyoga.ui.screens.home

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import coil.load
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.V2ProgramData
import com.pelneren.faceyoga.ui.dialogs.DialogChatOptionBelow
import ui.base.BindingAdapter
import ui.base.BaseActivity
import app.databinding.BaseV2HomeBinding
import app.databinding.CardItemBinding
import app.databinding.OneTextBinding
import app.databinding.ProgramCardBaseBinding
import exercise.adapter.ExerciseViewHolder
import menu.MenuFragment
import androidx.recyclerview.widget.LinearSnapHelper

class HomeFragment : BackgroundAudioFragment<V2HomeViewModel, BaseV2HomeBinding>(), MenuFragment {
    companion object {
        fun newInstance() = HomeFragment()
    }

    override val screenName: String
        get() = "V2HomeFragment"
    override val menuItemId: Int
        get() = R.id.navigation_home

    private fun startProgressAnimation() {
        binding.progressLinearLayout.setVisible(true)
        // Old listeners are removed first so that repeated triggers do not stack several end
        // callbacks, each of which would hide the overlay and schedule another rating check.
        binding.progressAnimationView.removeAllAnimatorListeners()
        binding.progressAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // UI work is skipped if the fragment has been detached or hidden by the time the
                // animation finishes.
                if (!isDetached && isVisible) {
                    binding.progressLinearLayout.setVisible(false)
                    // Asks for a rating once, a second after the animation has ended
                    fun showEvaluation(fragment: HomeFragment) {
                        // This is checked again because the fragment may stop being visible during
                        // the one-second delay.
                        if (!fragment.isDetached && fragment.isVisible) {
                            if (!sharedViewModel.session.getDialogEvaluationModuleLove()) {
                                // The flag is stored before the dialog is shown, so later
                                // animation ends find it set and show nothing.
                                fragment.sharedViewModel.session.setDialogEvaluationModuleLove(true)
                                pelneRen.showEvaluationDialog(
                                    fragment.requireActivity(),
                                    R.color.colorNewDefault,
                                    fragment.getString(R.string.app_name)
                                )
                            }
                        }
                    }
                    binding.progressLinearLayout.postDelayed({
                        showEvaluation(this@HomeFragment)
                    }, 1000)
                }

            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        binding.progressAnimationView.playAnimation()
    }

    /**
     * The index is passed on in the details intent, so the card's position goes along with the
     * program id.
     */
    private fun bindProgramItem(itemBinding: ProgramCardBaseBinding, data: V2ProgramData, index: Int) {
        itemBinding.iconProgramImageView.load(data.imageProgram)

        // Color.parseColor throws IllegalArgumentException when backgroundProgram is not a colour
        // string it accepts.
        itemBinding.backgroundView.setBackgroundColor(Color.parseColor(data.backgroundProgram))

        itemBinding.freeTextView.setVisible(data.isFree)

        itemBinding.titleTextView.text = data.nameProgram

        // The text is visible only for 1 to 27 completed days. For example, completedDays 10 gives
        // days_left with 18, and completedDays 28 fills in 0 but keeps it hidden.
        itemBinding.daysLeftTextView.setVisible(
            data.completedDays != 0 && data.completedDays < 28
        )

        if (data.completedDays != 0) {
            itemBinding.daysLeftTextView.text =
                getString(
                    R.string.days_left, (28 - data.completedDays)
                )

        }
        val duration = data.duration
        duration?.toInt()

        itemBinding.actionButton.text = if (data.isContinue) getString(R.string.button_continue) else
            getString(R.string.button_start)

        // A tap on the whole card opens the program details.
        itemBinding.itemContainer.setOnClickListener {
            handleAppIntent(
                V2HomeIntent.OpenHomeDetails(data.idProgram, index)
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.v2_fragment_home

    override fun provideViewModel(): V2HomeViewModel =
        createViewModel(V2HomeViewModel::class.java)

    private fun showDateAndCategory(state: HomeState.DateCategoryState) {
        binding.dateTextView.text = state.dateInfo
        binding.categoryTextView.text = getString(state.chatOptionBelowEnum.titleRes)
    }


    /**
     * An existing BindingAdapter is reused by replacing its items. Only the first call builds one,
     * with a mutable copy of the list, and its item clicks send OpenExercise.
     */
    private fun showExercises(list: List<ExerciseData>) {
        if (binding.exerciesCollectionRecyclerView.adapter is BindingAdapter<*, *>) {
            (binding.exerciesCollectionRecyclerView.adapter as BindingAdapter<ExerciseData, *>).setItems(list)
        } else {
            binding.exerciesCollectionRecyclerView.apply {
                adapter = BindingAdapter<ExerciseData, CardItemBinding>(
                    list.toMutableList(),
                    listOf(R.layout.v2_my_category_item),
                    { viewDataBinding, position ->
                        ExerciseViewHolder(viewDataBinding, position) { item, _ ->
                            handleAppIntent(V2HomeIntent.OpenExercise(item))
                        }
                    }
                )
            }
        }
    }

    /**
     * The list is rebuilt from scratch, so repeated ProgramDatesState updates do not duplicate
     * cards. The "paid_var" long parameter, which defaults to 1 when absent, chooses the title.
     * When it equals 2, an extra text header is also inserted before the second card; three
     * programs then give card, header, card, card.
     */
    private fun showPrograms(list: List<V2ProgramData>) {
        binding.programsLinearLayout.removeAllViews()
        val subJson = pelneRen.getLongParam("paid_var")
        val long = subJson ?: 1L

        binding.titlePlanBinding?.textView?.text = getString(
            if (long == 2L) {
                R.string.complete_pair_var_title
            } else {
                R.string.complete_one_of_these
            }
        )
        list.forEachIndexed { index, item ->

            if (index == 1) {
                if (long == 2L) {
                    requireContext().inflateBinding<OneTextBinding>(
                        R.layout.title_plan_text_view
                    ).apply {
                        textView.text = getString(R.string.complete_pair_var_list)
                        // The view is added before its params are cast, because
                        // LinearLayout.addView replaces params that are not
                        // LinearLayout.LayoutParams. Assigning them back afterwards applies the
                        // margins.
                        this@HomeFragment.binding.programsLinearLayout.addView(this.root)
                        (this.root.layoutParams as LinearLayout.LayoutParams).apply {
                            bottomMargin = fragmentDpToPxInt(15)
                            topMargin = fragmentDpToPxInt(8)
                        }.also { layoutParams -> this.root.layoutParams = layoutParams }
                    }
                }
            }
            binding.programsLinearLayout.addView(
                requireContext().inflateBinding<ProgramCardBaseBinding>(R.layout.v2_my_program_item)
                    .apply {
                        bindProgramItem(this, item, index)
                    }.root
            )

        }
    }

    override fun initView(view: View, savedState: Bundle?) {
        // The snap helper makes the horizontal exercise list settle on one item after a fling.
        LinearSnapHelper().attachToRecyclerView(binding.exerciesCollectionRecyclerView)
        binding.categoryTextView.setOnClickListener {
            DialogChatOptionBelow.show(requireActivity())
        }

        // The enabled and refreshing flags both request a refresh only on true; false and null are
        // ignored.
        sharedViewModel.enabledFlag.observe(viewLifecycleOwner) { isOpen ->
            if (isOpen == true) {
                handleAppIntent(V2HomeIntent.RefreshData)
            }
        }
        sharedViewModel.refreshingFlag.observe(viewLifecycleOwner) { isOpen ->
            if (isOpen == true) {
                handleAppIntent(V2HomeIntent.RefreshData)
            }
        }
        // The category picker stores the new category, then raises homeDataChanged.
        sharedViewModel.homeDataChanged.observe(viewLifecycleOwner) { if (it == true) handleAppIntent(V2HomeIntent.RefreshData) }

        // Any emission, whatever its value, replays the progress animation.
        sharedViewModel.trainingCompletedDays.observe(viewLifecycleOwner) {
            startProgressAnimation()

        }
    }

    override fun onDestroyView() {
        pelneRen.pause()
        // The program cards are dropped before the superclass tears down the view.
        binding.programsLinearLayout.removeAllViews()
        super.onDestroyView()
    }

    override fun onPause() {
        (requireActivity() as? BaseActivity<*, *>)?.lovinNativeAdView = null
        super.onPause()
    }


    override fun handleEvent(state: ViewState) {
        // ViewState values outside these four HomeState types fall through and are ignored.
        when (state) {
            is HomeState.ExercisesState -> showExercises(state.exercises)
            is HomeState.ProgramDatesState -> {
                showPrograms(state.programDates)
            }

            is HomeState.HideShowState -> {

                binding.titlePlanBinding?.textView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The title sits 10dp below when exercises are shown and 20dp when they are
                    // hidden.
                    topMargin = if (!state.hide) {
                        fragmentDpToPxInt(10)
                    } else fragmentDpToPxInt(20)
                }

                binding.exerciesCollectionRecyclerView.setVisible(!state.hide)
                binding.hideShowImageView.load(
                    if (!state.hide) R.drawable.ic_hide else R.drawable.ic_show
                )
            }

            is HomeState.DateCategoryState -> showDateAndCategory(state)
        }
    }
}
