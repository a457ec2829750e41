/*
 * Shows the concern summary step of onboarding from a ConcernItem that NewBoard2ViewModel posts
 * once. The base fragment supplies the binding and calls initView and handleEvent. Each
 * NewBoard2ViewModelDataState fills the number, title and description views. The layout is padded
 * below the status bar.
 */
package com.pelneren.faceyoga.ui.start.newonboard2

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.AbstractBoardBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2ViewState.NewBoard2ViewModelDataState

class NewBoard2Fragment :
    BackgroundAudioFragment<NewBoard2ViewModel, AbstractBoardBinding>() {

    override var layoutId: Int = R.layout.fragment_new_onboard2
    override val screenName = "NewBoard2Fragment"

    override fun provideViewModel(): NewBoard2ViewModel =
        createViewModel(NewBoard2ViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        // Top padding equals the status bar height, so content starts under the bar instead of
        // behind it.
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is NewBoard2ViewModelDataState -> {
                val concernItem = state.data
                val number = concernItem.number
                // The number is a nullable resource id; when it is null the number view keeps the
                // text from the layout.
                number?.let {
                    binding.numberTextView.setText(it)
                }
                // The concern name is formatted into title_body_sub0, so that string needs one
                // argument slot.
                binding.titleTextView.setText(
                    getString(
                        R.string.title_body_sub0,
                        concernItem.name
                    )
                )
                // textRes is one_concern or not_one_concern, chosen by the view model from the
                // checked count.
                binding.descriptionTextView.setText(concernItem.textRes)
            }
        }
    }

    companion object {
        fun newInstance() = NewBoard2Fragment()
    }
}
