/*
 * Shows how far the user is through a program: days left, a completion headline, a completed/total
 * counter and an animated progress arc. newInstance puts the program into the arguments as a
 * parcelable. initView reads it back, hands it to the view model and binds it to the views. An
 * ObjectAnimator drives the arc by calling setPercentValue through reflection, and pausing cancels
 * it. A native ad is requested into the progress card and destroyed with the view.
 */
package com.pelneren.faceyoga.ui.screens.yourprogress

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.highlightSubstring
import com.google.android.gms.common.annotation.KeepName
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.views.HeaderItem
import app.databinding.YourProgressFragmentBinding

class YourProgressFragment : BackgroundAudioFragment<YourProgressViewModel, YourProgressFragmentBinding>() {
    override val screenName: String = "YourProgressFragment"
    override fun provideViewModel(): YourProgressViewModel = createViewModel(YourProgressViewModel::class.java)
    override val layoutId: Int = R.layout.fragment_your_progress

    private var percentAnimator: ObjectAnimator? = null

    companion object {
        fun newInstance(programData: Parcelable): YourProgressFragment {
            return YourProgressFragment().apply {
                // initView reads the program back under this same key.
                arguments = bundleOf("data" to programData)
            }
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val data = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("data", ProgramData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("data") as? ProgramData
            }
            // Without a program nothing is bound and the view model receives nothing.
            data?.let {
                handleAppIntent(YourProgressIntent.ProgramDataIntent(it))
                bindData(it)
            }
        }
    }

    override fun handleEvent(state: ViewState) {

    }

    // Called through the "percentValue" property of the progress animator.
    @Keep
    @KeepName
    fun setPercentValue(value: Float) {
        // Animation frames can arrive after the fragment is hidden and are ignored then. The value
        // is a fraction, so 0.25 sets the arc to 25.
        if (isVisible) {
            binding.progressArc.setProgress(value * 100)
        }
    }

    @Keep
    @KeepName
    private fun bindData(data: ProgramData) {
        val daysProgramInfo = data.duration
        // Both strings use the days left: duration 21 with 5 completed gives 16, and the pattern
        // text is highlighted inside the info text.
        val stringPatternDays = getString(R.string.pattern_days, daysProgramInfo - data.completedDays)
        val stringDaysInfo = getString(R.string.daysInfo, daysProgramInfo - data.completedDays)

        // Completion counts once completed days reach or pass the duration; the same test picks
        // the headline below.
        if (data.completedDays >= data.duration) {
            binding.labelText.text = getString(R.string.daysInfoSuccess)
        } else {
            binding.labelText.text = requireContext().highlightSubstring(stringDaysInfo, stringPatternDays, true, null)
        }

        binding.valueText.text = getString(if (data.completedDays >= data.duration) R.string.congratulations else R.string.keep_going)

        binding.subtitleText.setText("${data.completedDays}/${data.duration}")

        // Animates from the previous day's fraction to today's. With 5 of 20 days done, it goes
        // from 4/20 to 5/20, so the arc moves from 20 to 25 over 1000 ms.
        ObjectAnimator.ofFloat(
            this,
            "percentValue",
            (data.completedDays - 1).toFloat() / data.duration.toFloat(),
            data.completedDays.toFloat() / data.duration.toFloat()
        ).apply {
            duration = 1000
            start()
        }.let { percentAnimator = it }

        // The header's close action sends CloseIntent, which the view model turns into a return to
        // the home screen.
        binding.headerView.setDataHeaderView(HeaderItem.DataHeaderView(data.nameProgramString) {
            handleAppIntent(YourProgressIntent.CloseIntent)
        })

        // The callback may come back after the screen is gone. The ad is shown only for a non-null
        // id while the fragment is visible.
        pelneRen.requestParameterized("NATIVE", 47) { nativeId ->
            if (nativeId != null && isVisible) {
                binding.progressCard.showAd(nativeId)
            }
        }
    }

    override fun onDestroyView() {
        binding.progressCard.destroyAd()
        super.onDestroyView()
    }

    override fun onPause() {
        pelneRen.pause()
        super.onPause()
        // Cancelling stops further setPercentValue calls while the screen is paused.
        percentAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
    }
}
