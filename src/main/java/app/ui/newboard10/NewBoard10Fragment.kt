/*
 * Onboarding screen built on BackgroundAudioFragment that inflates fragment_new_onboard10 with
 * NewBoard10ViewModel. During view setup it turns off light system bars and insets the root layout
 * by the status bar height. It ignores view-state events.
 */
package app.ui.newboard10

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard10BindingBase
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.newonboard10.NewBoard10ViewModel

class NewBoard10Fragment :
    BackgroundAudioFragment<NewBoard10ViewModel, NewBoard10BindingBase>() {

    override val screenName = "NewBoard10Fragment"
    override fun provideViewModel(): NewBoard10ViewModel = createViewModel(NewBoard10ViewModel::class.java)
    override val layoutId: Int = R.layout.fragment_new_onboard10

    companion object {
        fun newInstance() = NewBoard10Fragment()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)

        // Only the top padding is set, equal to the status bar height; the other three sides stay
        // at zero.
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)

    }

    /**
     * The body is empty, so every ViewState delivered here is dropped.
     */
    override fun handleEvent(state: ViewState) {

    }

}
