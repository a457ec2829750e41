/*
 * Shows the plan-preparation screen on a BackgroundAudioFragment base. It makes the girl image
 * visible, ignores every view state and has no camera hooks. On every resume it starts the shared
 * view model's timer with no plan id and fades in three stages at 0, 5 and 10 seconds.
 */
package com.pelneren.faceyoga.ui.start.preparingplan

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fadeIn
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import app.databinding.PreparingPlanBinding2

class PreparingPlanSkipFragment : BackgroundAudioFragment<PreparingPlanViewModel, PreparingPlanBinding2>() {
    companion object Factory {
        fun newInstance(): PreparingPlanSkipFragment {
            return PreparingPlanSkipFragment()
        }
    }

    override val screenName = "PreparingPlanSkipFragment"

    override var layoutId: Int = R.layout.fragment_preparing_plan_skip

    override fun provideViewModel() = createViewModel(PreparingPlanViewModel::class.java)

    override fun initView(view: View, bundle: Bundle?) {
        binding.girlImageView.setVisible(true)
    }


    // No camera runs on this screen (it is reached without the camera permission), so nothing
    // is left to release beyond the base's players.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        logMessage("vbvbbvbbv onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startAnimations()
    }

    /**
     * The view model's percentage states are dropped here, so progress shows only through the
     * timed fades.
     */
    override fun handleEvent(state: ViewState) {}

    /**
     * Uses the same order and timings as PreparingPlanFragment, with this layout's own view ids.
     * The view model navigates on its 110th tick, about 11 s after the start.
     */
    private fun startAnimations() {
        handleAppIntent(PreparingPlanIntent.BitmapString(null))
        binding.calcStartTextView.fadeIn(durationMillis = 500)
        binding.calcStartView.fadeIn(durationMillis = 500)
        binding.preparingPersonalProgramTextView.fadeIn(durationMillis = 500, startOffset = 5000)
        binding.preparingPersonalProgramView.fadeIn(durationMillis = 500, startOffset = 5000)
        binding.programReadyTextView.fadeIn(durationMillis = 500, startOffset = 10000)
        binding.programReadyView.fadeIn(durationMillis = 500, startOffset = 10000)
    }
}
