/*
 * Starts the five-page story onboarding. startOnboarding builds a fixed list of StoriesItem pages,
 * logs an analytics user property and a start event, then navigates to the story screen with that
 * list. The view model handles no intents, and its one LiveData is exposed through getLiveDataList
 * but never given a value.
 */
package com.pelneren.faceyoga.ui.start.onboardfirstscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.data.model.StoriesItem

class FirstViewModel : BaseViewModel() {

    /**
     * Nothing in this class sets a value here, so observers of getLiveDataList receive no state
     * from it.
     */
    private val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    private var stateList: List<LiveData<ViewState>> = listOf(stateLiveData)
    override fun getLiveDataList(): List<LiveData<ViewState>> = stateList

    /**
     * All intents are ignored, so startOnboarding is the only entry point.
     */
    override fun dispatchAction(appIntent: AppIntent) {}

    fun startOnboarding() {
        val data0 = StoriesItem(
            backgroundImageName = "stories_on_board_background_image_0",
            textId = R.string.stories_on_board_text_0,
            textColor = R.color.black,
            textSize = 28f,
            horizontalBias = 0.85f
        )
        val data1 = StoriesItem(
            backgroundImageName = "stories_on_board_background_image_1",
            textId = R.string.stories_on_board_text_1,
            textColor = R.color.black,
            textSize = 20f,
            horizontalBias = 0.95f
        )
        val data2 = StoriesItem(
            backgroundImageName = "stories_on_board_background_image_2",
            textId = R.string.stories_on_board_text_2,
            textColor = R.color.black,
            textSize = 22f,
            horizontalBias = 0.1f
        )
        val data3 = StoriesItem(
            backgroundImageName = "stories_on_board_background_image_3",
            textId = R.string.stories_on_board_text_3,
            textColor = R.color.white,
            textSize = 28f,
            horizontalBias = 0.95f
        )
        // Only the last page sets textFinalId. This page leaves horizontalBias at its default.
        val data4 = StoriesItem(
            backgroundImageName = "stories_on_board_background_image_4",
            textId = R.string.stories_on_board_text_4,
            textFinalId = R.string.stories_on_board_text_final,
            textColor = R.color.white,
            textSize = 28f,
        )
        // List order is the order handed to StoriesData, and data4, the only page with
        // textFinalId, is placed last.
        val list = listOf(data0, data1, data2, data3, data4)
        // The analytics calls run before navigation on every call, so calling startOnboarding
        // twice logs the property and the event twice.
        analytics.logUserProperty("onboarding_variant", "v2_2_onboarding_2")
        analytics.logEvent("v2_onboarding_started")
        // The action string travels inside StoriesData together with the pages, so the story
        // screen receives both at once.
        sdkManager.navigateTo(
            Screens.storyScreen(
                StoriesData(action = "NewOnboard0FragmentScreen", storiesItems = list)
            ),
        )
    }
}
