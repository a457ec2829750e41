/*
 * Hosts the photo-taking screen: on start it sets the crop output size and hands its two arguments
 * to TakePhotoViewModel as intents. It then forwards each face triple from the listener, and the
 * camera bitmap, to the view model. The view model answers with states that either show the
 * cropped bitmap in the circle view or switch between two page layouts. The crop only works if a
 * face triple has arrived before the bitmap, because cropPhoto returns early without one.
 */
package com.pelneren.faceyoga.ui.screens.takephoto

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.ProgramData
import app.databinding.TakePhotoBindingBase
import app.zalletix.BaseFragment

class TakePhotoFragment : BaseFragment<TakePhotoViewModel, TakePhotoBindingBase>() {
    private var layoutRes: Int = R.layout.take_photo_fragment
    override val layoutId: Int
        get() = layoutRes
    override val screenName: String
        get() = "TakePhotoFragment"

    override fun handleEvent(state: ViewState) {
        when (state) {
            is TakePhotoState.ExerciseListViewState -> showBitmap(state.bitmap)
            is TakePhotoState.HeaderViewState ->  {
                // A page other than 0 or 1 hides both layouts.
                binding.takePhotoPage0ConstraintLayout.setVisible(state.page == 0)
                binding.takePhotoPage1ConstraintLayout.setVisible(state.page == 1)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The output size is 230 dp converted to pixels for this device.
        viewModel.setOutputSize(resources.resourcesDpToPxInt(230))
        // The photo entry intent goes first; setting it always switches the view model to page 0.
        handleAppIntent(
            TakePhotoIntent.PhotoEntityDataIntent(
                arguments?.getParcelable("data")
            )
        )
        handleAppIntent(
            TakePhotoIntent.ProgramDataIntent(
                arguments?.getParcelable("DATA_PROGRAM")
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }

    fun showBitmap(bitmap: Bitmap) {
        binding.modernCirclePhotoFullView.setImageBitmap(bitmap)
    }

    /** The camera gives one picture as it starts: it is cropped to the face and saved as the photo. */
    override fun onBitmap(bm: Bitmap) {
        // The bitmap is sent before cropPhoto, which reads lastBitmap, and takePhoto comes last
        // because it saves the cropped result.
        handleAppIntent(TakePhotoIntent.LastBitmapIntent(bm))
        viewModel.cropPhoto()
        viewModel.takePhoto()
    }

    /**
     * Each call replaces the stored triple, so only the latest one is used for the crop.
     */
    override fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit = {
        handleAppIntent(TakePhotoIntent.LastPolygonIntent(it))
    }

    override fun provideViewModel(): TakePhotoViewModel {
        return createViewModel(TakePhotoViewModel::class.java)
    }

    companion object {
        /**
         * Either value may be null; the view model then stores null.
         */
        fun newInstance(data: Parcelable?, programData: ProgramData?): TakePhotoFragment {
            return TakePhotoFragment().apply {
                // These keys must match the ones read in initView.
                arguments = bundleOf(
                    "data" to data,
                    "DATA_PROGRAM" to programData
                )
            }
        }
    }
}
