/*
 * Renders the home screen from HomeState events: stories go to the stories view, current-program
 * days become rows rebuilt inside rootLayout, and other programs fill a recycler adapter.
 * handleEvent sends each state to one render method. Clicks on day rows, the plus item or program
 * cards become intents passed to handleAppIntent. The collection adapter is created on the first
 * non-empty list and reused after that. Pausing clears the activity's native ad view, and
 * destroying the view calls pelneRen.loadAppOpenAd.
 */
package com.pelneren.faceyoga.ui.screens.newhome

import android.os.Bundle
import android.view.View
import app.audio.base.AudioControl
import app.audio.base.BackgroundAudioFragment
import app.databinding.AbstractDayItemBinding
import app.databinding.AbstractProgramCardBinding
import app.databinding.NewHomeFragmentBinding
import app.databinding.PlusItemBinding
import app.home.ProgramViewHolder
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.CurrentDayData
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.data.model.V2ProgramData
import com.pelneren.faceyoga.ui.screens.home.HomeIntent
import billing.ViewState
import menu.MenuFragment
import repository.toCurrentDay
import ui.base.BaseActivity
import ui.base.BindingAdapter

class NewHomeFragment : BackgroundAudioFragment<NewHomeViewModel, NewHomeFragmentBinding>(),
    MenuFragment, AudioControl {

    override val layoutId = R.layout.fragment_new_home

    override val screenName = "NewHomeFragment"

    override val menuItemId = R.id.navigation_home

    override fun provideViewModel() = createViewModel(NewHomeViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Calls pelneRen.loadAppOpenAd with the host activity each time the view is destroyed, before
     * the base class cleanup runs.
     */
    override fun onDestroyView() {
        pelneRen.loadAppOpenAd(requireActivity())
        super.onDestroyView()
    }

    override fun onPause() {
        val activity = requireActivity()
        // Only a BaseActivity host has lovinNativeAdView to clear; any other host activity is left
        // untouched.
        if (activity is BaseActivity<*, *>) activity.lovinNativeAdView = null
        super.onPause()
    }

    /**
     * Any state other than these three cases is ignored, and the isPro and pub fields are not read
     * here.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is HomeState.StoriesHomeDataListState -> renderStories(state.storiesHomeDataList)
            is HomeState.ProgramDatesStateCurrent -> renderProgramDays(state.programDates)
            is HomeState.ProgramDatesStateOther -> renderOtherPlans(state.programDates)
            else -> {

            }
        }
    }

    fun renderProgramDays(programs: List<V2ProgramData>) {
        val list = programs.map { it.toCurrentDay() }
        // Old rows are cleared first, so each ProgramDatesStateCurrent event rebuilds the list
        // instead of appending duplicate rows.
        binding.rootLayout.removeAllViews()
        list.forEach {
            val currentDayData = it
            val currentDayItemBinding = requireContext().inflateBinding<AbstractDayItemBinding>(
                R.layout.current_day_data_item
            ).apply {
                // isPlay picks both icons: true shows the unchecked mark with the play icon, and
                // false shows the checked mark with the repeat icon.
                checkedImageView.setImageResource(
                    if (currentDayData.isPlay) R.drawable.ic_day_un_checked else R.drawable.ic_day_checked
                )
                playImageView.setImageResource(
                    if (currentDayData.isPlay) R.drawable.ic_day_play else R.drawable.ic_day_repead
                )
                // The name goes into dayOrTimeTextView, and nameTextView gets the day label. An id
                // of -1000 shows the fixed "5 minutes" text; any other id shows the day string, a
                // space and timeOrDay.
                dayOrTimeTextView.text = currentDayData.name
                nameTextView.text =
                    if (currentDayData.id == -1000) "5 minutes" else getString(R.string.day) + " " + currentDayData.timeOrDay

                bodyConstraintLayout.setOnClickListener { view ->
                    onDayItemClick(currentDayData, list, view)
                }
            }
            binding.rootLayout.addView(currentDayItemBinding.root)
        }

        // The plus item is appended after every day row, so it stays last and still appears when
        // the program list is empty.
        val plusItemBinding = requireContext().inflateBinding<PlusItemBinding>(
            R.layout.current_day_plus_item
        ).apply {
            rootLayout.setOnClickListener { view -> onPlusItemClick(view) }
        }
        binding.rootLayout.addView(plusItemBinding.root)
    }

    private fun onDayItemClick(
        currentDayData: CurrentDayData,
        currentDayDataList: List<CurrentDayData>,
        view: View
    ) {
        // The position comes from indexOf, which matches by equals and returns the first match, so
        // an item equal to an earlier one reports the earlier index.
        handleAppIntent(HomeIntent.OpenProgram(currentDayData.id, currentDayDataList.indexOf(currentDayData)))
    }

    private fun onPlusItemClick(view: View) {
        handleAppIntent(NewHomeIntent.AddProgram)
    }

    fun renderOtherPlans(programDates: List<V2ProgramData>) {
        // An empty list hides both headers and the collection, then returns without changing the
        // adapter that is already there.
        val isVisible = programDates.isNotEmpty()
        binding.otherPlanText.setVisible(isVisible)
        binding.todayPlanText.setVisible(isVisible)
        binding.collectionList.setVisible(isVisible)
        if (!isVisible) return
        // The adapter is built on the first non-empty call. Later calls find it through this cast
        // and only replace its items with setItems.
        val localAdapter = binding.collectionList.adapter
        val programsAdapter = localAdapter as? BindingAdapter<V2ProgramData, AbstractProgramCardBinding>
        if (programsAdapter == null) {
            // Each card click opens its program using idProgram and the card's position, found
            // with indexOf in programDates.
            binding.collectionList.adapter = BindingAdapter(
                programDates.toMutableList(),
                listOf(R.layout.other_plan_item),
                { viewDataBinding: AbstractProgramCardBinding, position: Int ->
                    ProgramViewHolder(
                        viewDataBinding,
                        position,
                        { data, _ ->
                            handleAppIntent(
                                HomeIntent.OpenProgram(
                                    data.idProgram,
                                    programDates.indexOf(data)
                                )
                            )
                        },
                        {
                            // This second ProgramViewHolder callback sends the same AddProgram
                            // intent as the plus item after the day rows.
                            handleAppIntent(NewHomeIntent.AddProgram)
                        })
                }
            )
        } else programsAdapter.setItems(programDates)
    }

    fun renderStories(storiesHomeDataList: List<StoriesData>) {
        // The list is passed to the stories view as received, with no filtering or reordering
        // here.
        binding.storiesList.setStories(storiesHomeDataList)
    }

    companion object {

        /**
         * Returns a plain instance with no arguments bundle.
         */
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }

    }
}
