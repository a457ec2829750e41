/*
 * Fetches story categories from the repository on every resume and sorts them by order. It flags
 * each story from the repository's clicked-story record and posts the list as a StoriesViewState.
 * stateLiveData is the only source given to the fragment through getLiveDataList.
 */
package com.pelneren.faceyoga.ui.screens.allstories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel

class AllStoriesViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    private val stateSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    override fun onResumeAction() {
        super.onResumeAction()
        // Selects the document menu entry before each reload.
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_document
        loadAllStories()
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    override fun dispatchAction(appIntent: AppIntent) {}

    fun loadAllStories() {
        safeLaunchModerate(
            "updateUI()+repo.getAllStoriesAsync()" +
                    "\nhttps://api.example/api/stories/all",
            0,
            { repository.observeCategories() },
            { allInfoStories ->
                allInfoStories?.let {
                    // Sorted ascending by order: categories with order 2, 0, 1 are posted as 0, 1,
                    // 2.
                    val sortedCategories = it.sortedBy { it.order }
                    // apply changes each story in place, so the categories returned by the outer
                    // map carry the updated stories.
                    sortedCategories.map { category ->
                        category.stories.map { stories ->
                            stories.apply {
                                // isClick is true while this story has not been opened yet.
                                isClick =
                                    repository.isClickedStoryIdAbsent(
                                        id
                                    )
                            }
                        }
                        category
                    }.let { list ->
                        stateLiveData.postValue(StoriesViewState.ListCategoriesData(list))
                    }
                }
            },
            object : (Throwable?) -> Unit {
                override fun invoke(throwable: Throwable?) {
                    // Load errors are ignored.
                }
            }
        )
    }
}
