/*
 * Shows the age chosen earlier in onboarding. The view model posts a ShowAgesDataState,
 * handleEvent routes it to showAges, and showAges sets the title and a text built from two string
 * resources. initView only sets up the system bars and root padding, so all content arrives
 * through state.
 */
package com.pelneren.faceyoga.ui.start.newonboard4

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import age.AgeItem
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard4Binding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R

class NewBoard4Fragment : BackgroundAudioFragment<NewBoard4ViewModel, NewBoard4Binding>() {
    override val screenName: String get() = "NewBoard4Fragment"
    @LayoutRes
    override val layoutId: Int =  R.layout.fragment_new_onboard4
    companion object {
        fun newInstance() = NewBoard4Fragment()
    }

    override fun provideViewModel(): NewBoard4ViewModel {
        return createViewModel(NewBoard4ViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        // Top padding equals the status bar height, which keeps the title below the status bar.
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)

    }

    override fun handleEvent(state: ViewState) {
        // There is no else branch, so any state other than ShowAgesDataState is ignored.
        when (state) {
            is NewBoard4State.ShowAgesDataState ->
            {
                showAges(state.ages)
            }
        }
    }

    fun showAges(age: AgeItem) {
        binding.titleTextView.setText(age.title)
        // Description and details are joined by one blank line, and trim then strips whitespace at
        // both ends of the combined text.
        val message = getString(age.descriptionRes) + "\n" + "\n" + getString(age.detailsRes)
        binding.infoLoaderTextInfoView.setData(message.trim())

    }
}
