/*
 * Shows two options, the plan alone or the plan with progress tracking, and keeps the tapped one
 * as an AppIntent. The texts come from string resources instead of the layout. Only the continue
 * button hands the kept intent to Onboard3ViewModel, so a tap on an option never navigates by
 * itself.
 */
package reminder

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.AbstractSelectProgramBinding
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.onboard3.Onboard3ViewModel
import data.TextReader

/**
 * The older onboarding's program choice (Onboard3ViewModel, fragment_onboard3): the plan alone, or
 * the plan with photo progress tracking. A tap picks one; continue goes on with the pick (the plan
 * screen, or the progress tracker's camera step).
 */
class ReminderFragment : BackgroundAudioFragment<Onboard3ViewModel, AbstractSelectProgramBinding>() {

    companion object {
        fun newInstance() = ReminderFragment()
    }

    override val layoutId = R.layout.fragment_onboard3

    override val screenName = "Onboard3Fragment"

    /**
     * Null until an option is tapped; while it is null, continue does nothing.
     */
    private var choice: AppIntent? = null

    override fun provideViewModel(): Onboard3ViewModel = createViewModel(Onboard3ViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        super.initView(view, savedInstanceState)
        gradientProgressView.setProgress(50f)
        titleTextView.setText(R.string.onboard3_title)
        textView6.setText(R.string.onboard3_plan)
        textView8.setText(R.string.onboard3_progress)
        cameraAccessTextView.setText(R.string.onboard3_camera_access)
        selected0ConstraintLayout.setOnClickListener { select(TextReader.PlanClick) }
        selected1ConstraintLayout.setOnClickListener { select(TextReader.ProgressClick) }
        buttonContinueTextView.setOnClickListener { choice?.let { handleAppIntent(it) } }
    }

    /**
     * Both rows are updated from the same intent, so exactly one row is marked selected. The info
     * text below follows the pick; any intent other than PlanClick shows the progress info.
     */
    private fun select(intent: AppIntent) {
        choice = intent
        binding.selected0ConstraintLayout.isSelected = intent == TextReader.PlanClick
        binding.selected1ConstraintLayout.isSelected = intent == TextReader.ProgressClick
        binding.infoSelectedTextView.setText(
            if (intent == TextReader.PlanClick) R.string.onboard3_plan_info else R.string.onboard3_progress_info
        )
    }

    /**
     * No view state changes this screen; the flow goes on only through the continue button.
     */
    override fun handleEvent(state: ViewState) {
    }
}
