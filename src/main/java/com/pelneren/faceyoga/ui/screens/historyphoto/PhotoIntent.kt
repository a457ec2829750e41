/*
 * Actions the fragment sends to the view model; each one ends with the photo list being published
 * again.
 */
package com.pelneren.faceyoga.ui.screens.historyphoto

import billing.AppIntent
import app.data.entity.PhotoEntity

sealed class PhotoIntent : AppIntent {
    data class PhotoEntityItem(var photoEntity: PhotoEntity) : PhotoIntent()

    object ReloadIntent : PhotoIntent()
    object DeleteCurrentIntent : PhotoIntent()
    data class OnDeletePhotoTextView(val photoEntity: PhotoEntity) : PhotoIntent()
}
