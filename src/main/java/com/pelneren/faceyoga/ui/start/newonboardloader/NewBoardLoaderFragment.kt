/*
 * Shows a paged loader screen whose progress indicators follow the selected page, driven entirely
 * by states from its view model. handleEvent builds the pager from an Items state through
 * setupPager and moves it on each Page state; other states are ignored. Light system bars are
 * switched on in initView and again in onResume, and switched off in onDestroyView before the base
 * teardown. The root layout is padded down by the status bar height so its content sits below it.
 */
package com.pelneren.faceyoga.ui.start.newonboardloader

import android.os.Bundle
import android.view.View
import androidx.core.view.forEachIndexed
import androidx.viewpager2.widget.ViewPager2
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoardLoaderBaseBinding
import billing.ViewState
import com.pelneren.faceyoga.R
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars

class NewBoardLoaderFragment : BackgroundAudioFragment<NewBoardLoaderViewModel, NewBoardLoaderBaseBinding>() {
    override val screenName get() = "NewBoardLoaderFragment"
    override fun provideViewModel(): NewBoardLoaderViewModel = createViewModel(NewBoardLoaderViewModel::class.java)

    override val layoutId get() = R.layout.fragment_new_onboard_loader

    companion object Factory {
        fun newInstance(): NewBoardLoaderFragment {
            return NewBoardLoaderFragment()
        }
    }

    fun setupPager(postureList:List<Int>) {

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each indicator child at or before the selected page gets the current background
                // and later ones get the other. For example, with three indicators and position 1,
                // indices 0 and 1 are marked current and index 2 is not.
                binding.currentPosLinearLayout.forEachIndexed { index, view ->
                    view.setBackgroundResource(if (index<=position)
                        R.drawable.bg_current_pos
                    else R.drawable.bg_other_pos)
                }
            }
        })
        // The cast on the next line only holds because the adapter is assigned here just before
        // it.
        binding.viewPager.adapter = ViewPagerAdapter()
        (binding.viewPager.adapter as ViewPagerAdapter).setItems(postureList)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(true)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun onDestroyView() {
        requireActivity().setLightSystemBars(false)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightSystemBars(true)
    }


    override fun handleEvent(state: ViewState) {
        when(state) {
            is NewBoardLoaderState.Items -> {
                setupPager(state.items)
            }
            is NewBoardLoaderState.Page -> {
                // Page states carry a zero-based pager index, so Page(2) selects the third page.
                binding.viewPager.currentItem = state.index
            }
            else -> {}
        }
    }
}
