/*
 * Runs the plan-preparation screen. On every resume it tells PreparingPlanViewModel to start its
 * preparation timer with no plan id, then fades in three stages of text and views: the first at
 * once, the second after 5 s and the third after 10 s. The view model's timer then moves the app
 * on to the next screen. handleEvent matches PercentState and does nothing with it, and the
 * ZalleTixCallbacks hooks are empty; the only camera work here is switching the camera off when
 * the view is destroyed.
 */
package com.pelneren.faceyoga.ui.start.preparingplan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fadeIn
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import com.pelneren.faceyoga.R
import app.databinding.PreparingPlanBinding
import zalletix.ZalleTixCallbacks
import app.zalletix.BaseFragment

class PreparingPlanFragment : BaseFragment<PreparingPlanViewModel, PreparingPlanBinding>(),
    ZalleTixCallbacks {
    companion object Factory {
        fun newInstance(): PreparingPlanFragment {
            return PreparingPlanFragment()
        }
    }

    override var layoutId: Int = R.layout.fragment_preparing_plan

    override fun provideViewModel() = createViewModel(PreparingPlanViewModel::class.java)

    /**
     * Returns a lambda that ignores every value it receives.
     */
    override fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit {
        return {}
    }

    // This screen shows only in StartActivity, which has no toolbar and no bottom menu; the
    // root's bottom menu stays hidden for any screen that is no menu tab (isMenuScreen).
    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
    }

    override fun onBitmap(bm: Bitmap) {}

    override fun onDestroyView() {
        logMessage("vbvbbvbbv onDestroyView")
        super.onDestroyView()
        // The camera is released after super.onDestroyView, once the view hierarchy is gone.
        setCameraActive(false)
    }

    override fun onPause() {
        logMessage("vbvbbvbbv onPause")
        super.onPause()
    }

    override fun onResume() {
        logMessage("vbvbbvbbv onResume")
        super.onResume()
        // Runs on every resume, so the timer and the fades start again each time the screen comes
        // back.
        startAnimations()
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is PreparingPlanState.PercentState -> {}
        }
    }

    /**
     * The intent goes first, so the view model's 100 ms timer starts along with the fades. The
     * last pair appears at 10 s, just before the timer's 110th tick at about 11 s (110 × 100 ms).
     */
    private fun startAnimations() {
        handleAppIntent(PreparingPlanIntent.BitmapString(null))
        binding.titleText.fadeIn(durationMillis = 500)
        binding.calcStartView.fadeIn(durationMillis = 500)
        binding.preparingText.fadeIn(durationMillis = 500, startOffset = 5000)
        binding.preparingView.fadeIn(durationMillis = 500, startOffset = 5000)
        binding.programReadyText.fadeIn(durationMillis = 500, startOffset = 10000)
        binding.programReadyView.fadeIn(durationMillis = 500, startOffset = 10000)
    }

    override val screenName = "PreparingPlanFragment"
}
