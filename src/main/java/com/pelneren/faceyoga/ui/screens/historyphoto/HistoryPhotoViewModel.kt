/*
 * Loads the stored photos in the background and publishes them as a PageState through state, the
 * only LiveData this view model hands to its base class. Each intent ends by reloading or
 * republishing the list, so the fragment redraws from a fresh state. Photos are found by their
 * date string when they are deleted or selected. While loading, if there are earlier photos and
 * none of them is selected, the first earlier one is marked selected. The carousel position is
 * kept in store, not in the view.
 */
package com.pelneren.faceyoga.ui.screens.historyphoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import app.date.formatSafely
import app.data.entity.PhotoEntity
import app.navigation.Screens
import java.util.Calendar

class HistoryPhotoViewModel : BaseViewModel() {
    val state = MutableLiveData<ViewState>()

    init {
        // Loading starts at construction; LiveData keeps the last value, so a state posted before
        // the fragment observes is still delivered.
        loadPhotos()
    }

    private val stateList: List<LiveData<ViewState>> = listOf(state)

    override fun onResumeAction() {
        // Re-marks the courses menu item on every resume, matching the fragment's menuItemId.
        super.onResumeAction()
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_courses
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is PhotoIntent.OnDeletePhotoTextView -> {
                deletePhoto(appIntent.photoEntity)
            }
            is PhotoIntent.ReloadIntent -> {
                loadPhotos()
            }
            is PhotoIntent.PhotoEntityItem -> {
                selectPhoto(appIntent.photoEntity)
            }
            is PhotoIntent.DeleteCurrentIntent -> {
                deleteTodayPhoto()
            }
        }
    }


    override fun getLiveDataList() = stateList

    // Removes the photo taken today
    fun deleteTodayPhoto() {
        asyncLaunchSimple({
            with(repository) {
                val dateString = Calendar.getInstance().time.formatSafely()
                deletePhotoByDate(dateString)
            }
        }, {
            loadPhotos()
        })
    }
    fun getCurrentPosition():Int{
        return store.position
    }
    fun deletePhoto(photoEntity: PhotoEntity) {
        asyncLaunchSimple({
            with(repository) {
                deletePhotoByDate(photoEntity.datePhotoString)
            }
        }, {
            loadPhotos()
        })
    }

    /**
     * Sets isSelected on the entities in place, so exactly the photo with the matching date is
     * selected, then saves the list and publishes it without a reload.
     */
    fun selectPhoto(photoEntity: PhotoEntity) {
        asyncLaunchSimple({
            with(repository) {
                val list = photos.map {
                    it.isSelected = it.datePhotoString == photoEntity.datePhotoString
                    it
                }
                savePhotos(list)
                list
            }
        }, {
            postPhotos(it)
        })
    }

    fun openCamera() {
        sdkManager.navigate(Screens.takePhotoScreen(null))
    }

    fun setCurrentPosition(position: Int) {
        store.position = position
    }

    private fun postPhotos(list: List<PhotoEntity>?) {
        // page is 1 for a non-empty list and 0 otherwise; a null list is published as empty.
        state.value = PhotoHistoryState.PageState(
            page = if (list.isNullOrEmpty().not()) 1 else 0,
            photoEntities = list ?: emptyList()
        )
    }

    private fun loadPhotos() {
        asyncLaunchSimple({
            with(repository) {
                // Take photos for programs
                val list = photos
                val photoEntities =
                    list.filter {
                        it.datePhotoString != Calendar.getInstance().time.formatSafely()
                    }
                // Example: today's photo plus two earlier ones, none selected, marks the first
                // earlier one selected; today's photo is never picked.
                if (photoEntities.isNotEmpty()) {
                    val index = photoEntities.indexOfFirst { it.isSelected }
                    // No earlier photo is selected yet, so select the first one
                    if (index == -1) {
                        // The flag is set on the matching item in the full list, because that list
                        // is the one published.
                        list.first { it.datePhotoString == photoEntities.first().datePhotoString }
                            .isSelected = true
                    }
                }
                list
            }
        }, {
            postPhotos(it)
        })
    }
}
