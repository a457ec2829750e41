/*
 * Stores the inputs sent as intents, cuts a square face region out of the last camera bitmap and
 * saves it as a PhotoEntity through the repository. Calls need an order: polygon and lastBitmap
 * before cropPhoto, and cropPhoto before takePhoto, which saves croppedBitmap. stateLiveData
 * carries page numbers for the two header layouts and the cropped bitmap. A successful save
 * chooses its navigation by whether photoEntityData and programData are set, and sets
 * sharedViewModel.photoSaved.
 */
package com.pelneren.faceyoga.ui.screens.takephoto

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.PhotoEntityData
import com.pelneren.faceyoga.data.model.ProgramData
import app.date.BitmapCodec
import app.date.formatSafely
import app.date.parseToMillis
import app.data.entity.PhotoEntity
import utils.BitmapCropper
import app.navigation.Screens
import java.util.Calendar

class TakePhotoViewModel : BaseViewModel() {
    var programData: ProgramData? = null
    /**
     * Stays 0 until setOutputSize is called; it is the target size of the final resize.
     */
    private var outputSize: Int = 0
    /**
     * Read as fractions: first and third scale the image width, second scales the height.
     */
    var polygon: Triple<Float, Float, Float>? = null
    private var photoEntityData: PhotoEntityData? = null
    var lastBitmap: Bitmap? = null
    var croppedBitmap: Bitmap? = null

    val stateLiveData = MutableLiveData<ViewState>()

    private val liveDataList = listOf<LiveData<ViewState>>(
        stateLiveData
    )

    override fun onResumeAction() {
        super.onResumeAction()
        // Every resume clears the shared menu selection.
        sharedViewModel.selectedMenuItemId.value = null
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> =
        liveDataList

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is TakePhotoIntent.ProgramDataIntent -> {
                this.programData = appIntent.programData
            }

            is TakePhotoIntent.LastPolygonIntent -> {
                this.polygon = appIntent.lastPolygon
            }

            is TakePhotoIntent.LastBitmapIntent -> {
                this.lastBitmap = appIntent.lastBitmap
            }

            is TakePhotoIntent.PhotoEntityDataIntent -> this.setPhotoEntityData(appIntent.photoEntityData)
        }
    }

    fun closeScreen(){
        sdkManager.goBack()
    }

    fun showPage0() {
        stateLiveData.value = TakePhotoState.HeaderViewState(0)
    }

    fun showGallery() {
        sdkManager.navigateTo(Screens.homeScreen())
    }

    fun takePhoto() {
        asyncLaunchSimple(
            {
                // With no cropped bitmap the background block yields false and the error string is
                // shown.
                croppedBitmap?.let { bitmap ->
                    val photoDate = photoEntityData?.datePhotoString ?: formatSafely(Calendar.getInstance().time)
                    val dateTime = parseToMillis(photoDate)

                    val photo = PhotoEntity(
                        datePhotoString = photoDate,
                        datePhotoLong = dateTime,
                        idProgram = photoEntityData?.idProgram ?: -1,
                        bitmapPhoto = bitmap
                    )

                    repository.savePhotos(listOf(photo))
                    true
                } ?: false
            },
            { result ->
                if (result) {
                    // Without an existing photo entry, open the photo history
                    photoEntityData?.run {
                    } ?: sdkManager.navigateTo(
                        Screens.historyPhotoScreen()
                    )
                    // This runs after the history navigation, so both navigations happen when
                    // programData is set and there is no entry.
                    programData?.let {
                        sdkManager.navigateAll(
                            Screens.homeScreen(),
                            Screens.yourProgressScreen(it)
                        )
                    }
                    sharedViewModel.photoSaved.value = true
                    stateLiveData.value = TakePhotoState.HeaderViewState(1)
                } else {
                    errorCodeLiveData.value = R.string.error_take_photo
                }
            }
        )
    }

    fun setOutputSize(outputSize: Int) {
        this.outputSize = outputSize
    }

    fun setPhotoEntityData(photoEntityData: PhotoEntityData?) {
        this.photoEntityData = photoEntityData
        // A null entry also resets to page 0.
        stateLiveData.value = TakePhotoState.HeaderViewState(0)
    }

    fun cropPhoto() {
        // Without a triple, croppedBitmap and the page stay as they were.
        val polygon = polygon ?: return
        stateLiveData.value = TakePhotoState.HeaderViewState(1)
        val imageWidth = this.lastBitmap?.width ?: 0
        val imageHeight = this.lastBitmap?.height ?: 0
        // Example: a 1000 by 800 bitmap with the triple (0.2, 0.25, 0.5) gives a 500 pixel square
        // starting at x 200, y 200; the side uses the width only, and toInt drops fractions.
        val imageSize = (imageWidth * polygon.third).toInt()
        val startX = (imageWidth * polygon.first).toInt()
        val startY = (imageHeight * polygon.second).toInt()

        // The crop coordinates are applied to the image after the 180 degree rotation and the
        // mirror, and the cropped square is then resized to outputSize.
        this.croppedBitmap = lastBitmap
            ?.let { BitmapCodec.rotate(it, 180f) }
            ?.let { BitmapCodec.mirror(it) }
            ?.let { BitmapCropper.crop(it, startX, startY, imageSize, imageSize) }
            ?.let { BitmapCodec.resize(it, outputSize) }

        // If any step yields null, nothing more is posted, though page 1 was already set above.
        if(croppedBitmap != null) {
            stateLiveData.value = TakePhotoState.ExerciseListViewState(croppedBitmap!!)
        }
    }
}
