/*
 * Hosts the onboarding's first screen with FirstViewModel and the fragment_first layout. It adds
 * nothing of its own to the base fragment's setup and reacts to no view state.
 */
package review

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.AbstractOnboardFirstScreenBinding
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.onboardfirstscreen.FirstViewModel

/**
 * The onboarding's first screen; its button starts the onboarding stories.
 */
class ReviewFragment : BackgroundAudioFragment<FirstViewModel, AbstractOnboardFirstScreenBinding>() {

    override val layoutId: Int = R.layout.fragment_first
    override val screenName = "FirstFragment"

    override fun provideViewModel(): FirstViewModel = createViewModel(FirstViewModel::class.java)

    /**
     * Only the base setup runs here; no view is wired in this class.
     */
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
    }

    override fun handleEvent(state: ViewState) {}

    companion object {
        fun newInstance() = ReviewFragment()
    }
}
