package dashboard

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.Finish1FragmentBinding
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.finish1.Finish1ViewModel

/**
 * The first finish screen of the older onboarding (Finish1ViewModel, fragment_finish1), shown
 * after the plan is prepared. Its continue button (wired by the binding) ends the onboarding.
 */
class DashboardFragment : BackgroundAudioFragment<Finish1ViewModel, Finish1FragmentBinding>() {

    companion object {
        fun newInstance() = DashboardFragment()
    }

    override val layoutId = R.layout.fragment_finish1

    override val screenName = "Finish1Fragment"

    override fun provideViewModel(): Finish1ViewModel = createViewModel(Finish1ViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
    }

    override fun handleEvent(state: ViewState) {
    }
}
