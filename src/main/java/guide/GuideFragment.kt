/*
 * Onboarding step whose screen shows a single info text while the base fragment plays its
 * background audio. It builds its view model through createViewModel and inflates
 * fragment_new_onboard6. In initView it sets the system bars, the top padding and the info text.
 */
package guide

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard6FragmentBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.newonboard6.NewBoard6ViewModel

/**
 * Onboarding step after the practice question; its button goes on to the session length step.
 */
class GuideFragment : BackgroundAudioFragment<NewBoard6ViewModel, NewBoard6FragmentBinding>() {

    override val layoutId: Int = R.layout.fragment_new_onboard6
    override val screenName = "NewBoard6Fragment"

    override fun provideViewModel(): NewBoard6ViewModel = createViewModel(NewBoard6ViewModel::class.java)

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        // Top padding equals the status bar height, so the content starts below it.
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
        binding.loaderTextInfoView.setData(getString(R.string.new_onboard6_info))
    }

    /**
     * View states are ignored.
     */
    override fun handleEvent(state: ViewState) {}

    companion object {
        fun newInstance() = GuideFragment()
    }
}
