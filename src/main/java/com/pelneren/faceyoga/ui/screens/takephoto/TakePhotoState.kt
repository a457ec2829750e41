package com.pelneren.faceyoga.ui.screens.takephoto

import android.graphics.Bitmap
import billing.ViewState

sealed class TakePhotoState : ViewState {
    /** Page 0 is the camera page, page 1 the cropped photo. */
    data class HeaderViewState(val page: Int) : TakePhotoState()
    data class ExerciseListViewState(val bitmap: Bitmap) : TakePhotoState()
}
