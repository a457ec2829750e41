/*
 * Shows the details of a training program: the start button label, a four-week and seven-day
 * progress grid, a list of what follows the four weeks, the description, colours and the program
 * image. The fragment's arguments carry a V2HomeDetailsData under DATA, and initView forwards it
 * as an intent. The view model answers with states, which handleEvent routes to bindProgramData,
 * the timer text or the description collapse. LiveData on the shared view model trigger dismissal
 * and the completed-day animation. When that animation ends, a rating dialog may follow once.
 */
package com.pelneren.faceyoga.ui.screens.homedetails

import android.animation.Animator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getFragmentColor
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setImageTint
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import coil.load
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.V2HomeDetailsData
import com.pelneren.faceyoga.data.model.V2ProgramData
import app.databinding.AbstractHomeDetailsBinding
import app.databinding.ItemCardBinding
import app.databinding.SingleTextBinding
import app.databinding.WeekSelectorBinding

class HomeDetailsFragment : BackgroundAudioFragment<V2HomeDetailsViewModel, AbstractHomeDetailsBinding>() {

    override fun provideViewModel(): V2HomeDetailsViewModel = createViewModel(V2HomeDetailsViewModel::class.java)

    override val screenName: String
        get() = "V2HomeDetailsFragment"

    override val layoutId: Int = R.layout.v2_fragment_home_details

    /**
     * The week and day grids are built inside the checkProStatus callback, while the rest of the
     * screen is set at once, so the grids can appear after the other views.
     */
    fun bindProgramData(data: V2ProgramData) {
        val isLastDay = data.isDisabledNextWeek || data.training == 3
        // On the last day one day is subtracted so the grid stays on the final week. For example,
        // completedDays 28 gives 27, which is week 3, day 6 (days 22 to 28), not week 4, which
        // would label days 29 to 35.
        val completeDays = if (isLastDay) data.completedDays - 1 else data.completedDays

        when (data.training) {
            // Training 1 shows the next day (completeDays + 1), while training 2 shows the raw
            // completedDays as the day being repeated.
            1 -> binding.startTrainingTextView.text = getString(R.string.start_day_n, completeDays + 1)
            2 -> binding.startTrainingTextView.text = getString(R.string.repeat_day_n, data.completedDays)
            3 -> binding.startTrainingTextView.text = getString(R.string.repeat_training)
            else -> binding.startTrainingTextView.text = getString(R.string.program_start_training)
        }

        pelneRen.getLongParam("paid_var")

        val isVisibleCompleteDays = completeDays != 0
        val backgroundColor = Color.parseColor(data.backgroundProgram)
        val activeColor = getFragmentColor(R.color.color33F)
        val passiveColor = requireContext().getContextColor(R.color.colorF3F3F3)

        binding.completeDaysLinearLayoutCont.setVisible(isVisibleCompleteDays)

        pelneRen.checkProStatus { productResponse ->
            if (isVisible.not()) return@checkProStatus

            val selectedWeek = completeDays / 7 // нумерация недель начинается с 0
            val selectedDay = completeDays % 7 // нумерация дней начинается с 0
            // Traced example: completeDays 10 gives week 1, day 3 and "4" days left. On the last
            // day the count is forced to 0.
            val countCompleteWeekDays = if (isLastDay) {
                0
            } else {
                7 - selectedDay
            }

            binding.completeDaysTextView.text = getString(R.string.complete_days_to_the_next_level, countCompleteWeekDays)

            binding.weeksLinearLayout.removeAllViews()
            // Always four week selectors; every week up to and including selectedWeek gets the
            // active colour.
            for (i in 0..3) {
                val weekBinding =
                    requireContext().inflateBinding<WeekSelectorBinding>(R.layout.weeks_item)

                weekBinding.weekTextView.text = getString(R.string.week_1, i + 1)
                weekBinding.selectorView.setBackgroundColor(if (i <= selectedWeek) activeColor else passiveColor)
                binding.weeksLinearLayout.addView(weekBinding.root)

                // A weight of 1 on each item makes the items share the row's width equally.
                val params = weekBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
                params.weight = 1f
                params.marginStart = resources.resourcesDpToPxInt(20)
                weekBinding.rootLayout.layoutParams = params
            }

            // The row is cleared first, so rebinding does not stack duplicate items.
            binding.daysLinearLayout.removeAllViews()
            for (k in 0..6) {
                val dayBinding = requireContext().inflateBinding<ItemCardBinding>(R.layout.days_item)
                // Converts the in-week index into an absolute day number, e.g. week 1, k 0 gives
                // "Day 8".
                val weekPlusDay = ((selectedWeek * 7) + (k + 1))
                dayBinding.titleTextView.text = getString(R.string.day_1, weekPlusDay)

                // Only today's card is dimmed, and only when it is not a repeat (training 2) and
                // not the last day.
                dayBinding.bottomView.alpha = if (
                    isLastDay.not() &&
                    selectedDay == k &&
                    data.training != 2
                ) {
                    0.2f
                } else {
                    1.0f
                }

                dayBinding.bottomView.setBackgroundColor(
                    if (isLastDay.not() && k >= selectedDay && (k != selectedDay || data.training == 2)) {
                        passiveColor
                    } else {
                        activeColor
                    }
                )

                // The completed background covers days before today, or the whole week on the last
                // day.
                dayBinding.backgroundView.setVisible(isLastDay || k < selectedDay)

                if (k == selectedDay && data.training != 2) {
                    dayBinding.imageView.setImageTint(activeColor)
                }

                dayBinding.imageView.setVisible(isLastDay.not() && k == selectedDay && data.training != 2)

                // The overlay covers future days, and also today when it is a repeat.
                dayBinding.overlayView.setVisible(
                    (isLastDay.not() && k > selectedDay) || (isLastDay.not() && k == selectedDay && data.training == 2)
                )

                if (selectedWeek == 0 && (k == 0 || k == 1)) {
                    productResponse.actionIsPro
                }

                pelneRen.getLongParam("paid_var")

                // The pro block is decided once per rebuild, on the third card. It is visible only
                // when today is that third day and the product response is not pro.
                if (k == 2 && data.training != 2) {
                    val isProBlock = selectedDay == k && !productResponse.actionIsPro
                    handleAppIntent(HomeDetailsIntent.VisibleBlockProIntent(isProBlock))
                }

                binding.daysLinearLayout.addView(dayBinding.root)

                val dayParams = dayBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
                dayParams.weight = 1f
                dayParams.marginStart = resources.resourcesDpToPxInt(10)
                dayBinding.rootLayout.layoutParams = dayParams
            }
        }

        binding.after4WeeksItemsLinearLayout.removeAllViews()
        // Each after4Weeks string becomes one text row in the active colour.
        for (key: String in data.after4Weeks) {
            val weekBinding =
                requireContext().inflateBinding<SingleTextBinding>(R.layout.v2_after_weeks_item)

            weekBinding.textView.text = key
            weekBinding.textView.setTextColor(activeColor)

            binding.after4WeeksItemsLinearLayout.addView(weekBinding.root)
        }

        binding.descriptionTextView.text = data.description

        binding.continueCardView.setCardBackgroundColor(activeColor)

        // Two specific program backgrounds get a different title colour and back icon; every other
        // background gets white text and the other icon.
        val colorResult = when (data.backgroundProgram) {
            "#E0C7C7", "#D8A7A0" -> "#483E39"
            else -> "#ffffff"
        }

        val imageResult = when (data.backgroundProgram) {
            "#E0C7C7", "#D8A7A0" -> R.drawable.ic_back_black_v2
            else -> R.drawable.ic_back_while_v2
        }
        binding.closeView.setBackgroundResource(imageResult)


        binding.programBackgroundView.setBackgroundColor(backgroundColor)
        binding.programNameTextView.setTextColor(Color.parseColor(colorResult))
        binding.programNameTextView.text = data.nameProgram

        val imageProgram = data.imageProgram
        // Falls back to a bundled drawable when the program has no image.
        if (imageProgram != null) {
            binding.iconProgramImageView.load(imageProgram)
        } else binding.iconProgramImageView.load(R.drawable.test_img_program_0)
    }

    /**
     * Shows the progress overlay for the given day and plays its animation once.
     */
    fun showDayProgress(currentDay: Int) {
        binding.progressLinearLayout.setVisible(true)
        binding.progressDayTextView.text = getString(R.string.day_1, currentDay)
        // Listeners are cleared before one is added, so repeated calls do not pile up end
        // callbacks.
        binding.progressAnimationView.removeAllAnimatorListeners()
        binding.progressAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The end callback may fire after the fragment leaves the screen, so it only acts
                // while the fragment is attached and visible. It then waits one second before the
                // rating check.
                if (isDetached.not() && isVisible) {
                    binding.progressLinearLayout.setVisible(false)
                    binding.progressLinearLayout.postDelayed({
                        showEvaluationDialogIfReady()
                    }, 1000)
                }
            }
        })
        binding.progressAnimationView.playAnimation()
    }

    /**
     * The session flag is set before the dialog is shown, so any later call skips it. The dialog
     * therefore appears at most once per stored flag.
     */
    private fun showEvaluationDialogIfReady() {
        if (isDetached.not() && isVisible) {
            if (!sharedViewModel.session.getDialogEvaluationModuleLove()) {
                sharedViewModel.session.setDialogEvaluationModuleLove(true)
                pelneRen.showEvaluationDialog(requireActivity(), R.color.colorNewDefault, getString(R.string.app_name))
            }
        }
    }

    /**
     * Collapsed (true) clips the description to 4 lines and shows the gradient and overlay.
     * Expanded lifts the line limit and shows the loader and the after-four-weeks block instead.
     */
    fun setDescriptionCollapsed(value: Boolean) {
        binding.descriptionTextView.maxLines = if (value) 4 else 100000
        binding.gradientWhileView.setVisible(value)
        binding.overlayImageView.setVisible(value)
        binding.loaderImageView.setVisible(!value)
        binding.after4WeeksLinearLayout.setVisible(!value)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            val data = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(DATA, V2HomeDetailsData::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(DATA) as? V2HomeDetailsData
            }

            data?.let {
                handleAppIntent(HomeDetailsIntent.V2ProgramDataIntent(it))
            }
        }

        // When closing is enabled, the entitlement update time is reset to 0 and loadingFlag2 is
        // raised, which the next observer turns into a dismissal.
        sharedViewModel.closeEnabled.observe(viewLifecycleOwner) {
            if (it) {
                sharedViewModel.session.setLastTimeUpdateEntitlements(0)
                sharedViewModel.loadingFlag2.value = true
            }
        }

        sharedViewModel.loadingFlag2.observe(viewLifecycleOwner) {
            if (it) {
                handleAppIntent(HomeDetailsIntent.DismissIntent)
            }
        }

        sharedViewModel.trainingCompletedDays.observe(viewLifecycleOwner) {
            // Every trainingCompletedDays emission replays the progress animation.
            showDayProgress(it)
        }
    }


    /**
     * Only the three HomeDetailsState types are handled; any other ViewState is ignored.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is HomeDetailsState.OnShowOrHideViewState -> setDescriptionCollapsed(state.isShow)
            is HomeDetailsState.ProgramTimerState -> {
                binding.programTimeTextView.text = getString(R.string.program_time_value, state.valueMinutes)
            }

            is HomeDetailsState.ProgramDataDetailState -> {
                bindProgramData(state.v2ProgramData)
            }
        }
    }

    companion object {

        /**
         * The data is stored under DATA, the same key initView reads.
         */
        fun newInstance(homeDetailsData: Parcelable): HomeDetailsFragment {
            val fragment = HomeDetailsFragment()
            fragment.arguments = bundleOf(
                DATA to homeDetailsData
            )

            return fragment
        }

        const val DATA = "data"
    }

}
