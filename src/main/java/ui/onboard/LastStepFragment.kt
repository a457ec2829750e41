/*
 * Shows the last onboarding step: a progress bar, a video and one text row per fetcher of the
 * selected plan, then asks for camera permission when the view model reports Ready. Granting the
 * permission sends the initial onboarding intent; refusing it shows a toast. The host must be
 * StartActivity, whose status bar offset is applied while paused and reset while resumed.
 */
package ui.onboard

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.audio.base.BackgroundAudioFragment
import app.databinding.LastStepBinding
import app.databinding.SingleTextBinding3
import app.model.Category
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.StartActivity
import com.pelneren.faceyoga.ui.start.onboard5.LastStepState
import com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel
import org.koin.core.component.KoinComponent

class LastStepFragment : BackgroundAudioFragment<LastStepViewModel, LastStepBinding>(), KoinComponent {

    companion object {
        private var permissions = arrayOf(Manifest.permission.CAMERA)

        fun newInstance(): LastStepFragment {
            return LastStepFragment()
        }
    }

    override fun provideViewModel(): LastStepViewModel {
        return createViewModel(LastStepViewModel::class.java)
    }

    private var layoutRes = R.layout.fragment_onboard5
    override val screenName: String
        get() = "LastStepFragment"

    override val layoutId: Int
        get() = layoutRes

    private fun setupFetcherItems() {
        // Clearing first keeps rows from piling up if the view is set up again.
        binding.buttonsLinearLayout.removeAllViews()
        // When no face part is stored, the category with id 1 is used.
        val pageCategory = store.selectedPlan ?: Category.fromId(1)
        for (item in pageCategory.fetchers) {
            val itemBinding: SingleTextBinding3 = requireContext().inflateBinding(R.layout.fetchers_item)
            itemBinding.textView.text = getString(item)
            val view = itemBinding.root
            binding.buttonsLinearLayout.addView(view)
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            // The params are read after addView, so they are the LinearLayout params the cast
            // needs; each row gets a 10 dp bottom margin.
            layoutParams.bottomMargin = resources.resourcesDpToPxInt(10)
            view.layoutParams = layoutParams
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.gradientProgressView.setProgress(75f)
        binding.videoViewCustom.setUrl("girls")
        setupFetcherItems()
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is LastStepState.Ready -> {
                requestCameraPermission()
            }
        }
    }

    private fun requestCameraPermission() {
        permissionLauncher.launch(permissions)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val allGranted = result.all { it.value }
        if (allGranted) {
            handleAppIntent(OnboardState.InitialOnboardState)
        } else {
            showToastRes(R.string.error_permission_camera)
        }
    }

    override fun onPause() {
        // The background audio is paused before the base class handles onPause.
        pauseBackground()
        super.onPause()
        (requireActivity() as StartActivity).applyStatusBarOffset()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as StartActivity).resetStatusBarOffset()
    }

}
