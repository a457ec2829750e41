/*
 * Runs a story viewer over one list of StoriesItem: a DataIntent loads the list, either given
 * items or page images wrapped as items, and page or next intents move currentIndex through it.
 * Each load posts the item count on progressLiveData and the item at currentIndex, with that
 * index, on stateLiveData. Every later move posts the new item and index. Stepping past the last
 * item goes back through sdkManager unless closeAtEnd was cleared by the item last moved to.
 */
package com.pelneren.faceyoga.ui.screens.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.StoriesItem
import app.navigation.Screens

class StoriesViewModel : BaseViewModel() {

    var currentScreen: String? = null
    var currentIndex = 0
    // Whether moving past the last item closes the screen
    var closeAtEnd = true

    val stateLiveData = MutableLiveData<ViewState>()
    val progressLiveData = MutableLiveData<ViewState>()

    private val liveDataList = listOf<LiveData<ViewState>>(
        stateLiveData, progressLiveData
    )

    var items: List<StoriesItem> = emptyList()

    override fun getLiveDataList(): List<LiveData<ViewState>> =
        liveDataList

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is StoriesIntent.PageIntent -> {
                // A PageIntent with value 2 steps back; any other value steps forward.
                if (appIntent.value == 2){
                    showPrevious()
                }else {
                    this.showNext()
                }
            }
            is StoriesIntent.NextIntent -> {
                this.showNext()
            }
            is StoriesIntent.DataIntent -> {
                // The action string is kept so finishOnboarding can tell which screen opened the
                // stories.
                currentScreen = appIntent.data.action
                // Both lists may be set; if pages is also non-empty, its items replace the ones
                // shown just before.
                if (appIntent.data.storiesItems.isNotEmpty()) {
                    showItems(appIntent.data.storiesItems)
                }
                if (appIntent.data.pages.isNotEmpty()) {
                    // The story is marked seen before its page images are shown.
                    repository.appSettings().addClickedStoryId(appIntent.data.id)
                    showItems(appIntent.data.pages.map { StoriesItem(page = it) })
                }
            }
        }
    }

    fun close() {
        sdkManager.goBack()
    }

    fun finishOnboarding() {
        // Only this exact action string logs the event and replaces the screen; any other value,
        // or null, does nothing.
        if (currentScreen == "NewOnboard0FragmentScreen") {
            analytics.logEvent("v2_onboarding_story_finished")
            sdkManager.navigateReplace(
                Screens.onboarding0Screen())
        }
    }

    fun showItems(items: List<StoriesItem>) {
        this.items = items
        progressLiveData.postValue(StoriesState.InitProgressState(items.size))
        // currentIndex is not reset here, so a new list starts at the index the last one reached.
        stateLiveData.postValue(StoriesState.ShowStoriesItemState(items[currentIndex], currentIndex))
    }

    fun showPrevious() {
        var current = currentIndex
        // At index 0 nothing is posted and the index stays where it is.
        if(current != 0) {
            current --
            currentIndex = current
            val item = items[current]
            stateLiveData.postValue(StoriesState.ShowStoriesItemState(item, current))
        }
    }

    fun showNext() {
        val size = items.size
        var current = currentIndex
        // On the last item, or on an empty list where size - 1 is -1, nothing advances; the screen
        // closes only if closeAtEnd is set.
        if (current >= size - 1) {
            if (this.closeAtEnd) {
                this.close()
            }
            return
        }
        current ++
        currentIndex = current
        val item = items[current]
        // closeAtEnd follows the item just reached: with 3 items at index 1, the step goes to 2
        // and closeAtEnd is true only if item 2 has no textFinalId; the next showNext sees 2 >= 2
        // and either closes or stays.
        closeAtEnd = item.textFinalId == null
        stateLiveData.postValue(StoriesState.ShowStoriesItemState(item, current))
    }
}
