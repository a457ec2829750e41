/*
 * Onboarding step that shows one info text in its loader view while the base fragment plays its
 * background audio. It gets its view model from createViewModel and inflates
 * fragment_new_onboard8. In initView it sets the system bars, the top padding and the text.
 */
package intro

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard8Binding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.newonboard8.NewBoard8ViewModel

/**
 * Onboarding step after the session length question; its button goes on to the result period step.
 */
class IntroFragment : BackgroundAudioFragment<NewBoard8ViewModel, NewBoard8Binding>() {

    override val layoutId: Int = R.layout.fragment_new_onboard8
    override val screenName = "NewBoard8Fragment"

    override fun provideViewModel(): NewBoard8ViewModel = createViewModel(NewBoard8ViewModel::class.java)

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
        // The top padding set above pushes the content below the status bar by the bar's height.
        binding.loaderView.setData(getString(R.string.new_onboard8_info))
    }

    /**
     * Ignores every ViewState, since the screen has no state to show.
     */
    override fun handleEvent(state: ViewState) {}

    companion object {
        fun newInstance() = IntroFragment()
    }
}
