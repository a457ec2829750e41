/*
 * Inputs for TakePhotoViewModel: the program, the latest face triple, the latest camera bitmap and
 * an optional photo entry, each stored as given when dispatched.
 */
package com.pelneren.faceyoga.ui.screens.takephoto

import android.graphics.Bitmap
import billing.AppIntent
import com.pelneren.faceyoga.data.model.PhotoEntityData
import com.pelneren.faceyoga.data.model.ProgramData

sealed class TakePhotoIntent : AppIntent {
    data class ProgramDataIntent(val programData: ProgramData?) : TakePhotoIntent()
    data class LastPolygonIntent(val lastPolygon: Triple<Float, Float, Float>) : TakePhotoIntent()
    data class LastBitmapIntent(val lastBitmap: Bitmap) : TakePhotoIntent()
    data class PhotoEntityDataIntent(val photoEntityData: PhotoEntityData?) : TakePhotoIntent()
}
