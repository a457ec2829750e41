/*
 * Shows the onboarding face scan. initView turns the camera on with the overlay hidden and
 * forwards each face-error callback to the view model as an OnErrorFace intent. The view model
 * answers with OnboardScanState values, and handleEvent turns these into an error message, a
 * progress value, or a done message that also turns the camera off.
 */
package com.pelneren.faceyoga.ui.start.onboardscan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.databinding.ProgressBlockBinding
import app.zalletix.BaseFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanIntent.OnErrorFace
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.CompletedState
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.ErrorFaceState
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.TimeState

class OnboardScanFragment : BaseFragment<OnboardScanViewModel, ProgressBlockBinding>() {

    override val layoutId = R.layout.onboard_scan_fragment

    /**
     * Triples from this listener are dropped, so the screen reacts only to face-error callbacks.
     */
    override fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit = ProgressNoOpHandler

    override fun onBitmap(bm: Bitmap) {}

    override val screenName = "OnboardScanFragment"

    private object ProgressNoOpHandler : (Triple<Float, Float, Float>) -> Unit {
        override fun invoke(p1: Triple<Float, Float, Float>) {}
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        setCameraActive(true)
        setOverlayVisible(false)
        setFaceErrorListener {
            // Switching to the UI thread keeps the view model's LiveData.value writes on the main
            // thread, which LiveData requires.
            requireActivity().runOnUiThread {
                handleAppIntent(OnErrorFace(it))
            }
        }
    }

    override fun handleEvent(state: ViewState) {
        // Any state other than these three is ignored.
        when (state) {
            is ErrorFaceState -> showError(state.errorFace)
            is TimeState -> setScanProgress(state.timeValue)
            is CompletedState -> showDone()
        }
    }

    override fun provideViewModel(): OnboardScanViewModel = createViewModel(OnboardScanViewModel::class.java)

    private fun showError(errorFace: Boolean) {
        // The error text and the bottom block are never visible together, because one shows
        // exactly when the other hides.
        binding.errorFaceTextView.setVisible(errorFace)
        binding.blockBottomLayout.setVisible(!errorFace)
    }

    private fun setScanProgress(progress: Int) {
        binding.progressView.setProgress(progress.toFloat())
    }

    private fun showDone() {
        setCameraActive(false)
        setOverlayVisible(false)
        binding.doneTextView.setVisible(true)
    }
    companion object {
        fun newInstance() = OnboardScanFragment()
    }
}
