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

/**
 * Switches between the page 0 and page 1 layouts on HeaderViewState, and shows a crop result in
 * the circle view.
 */
class TakePhotoFragment : BaseFragment<TakePhotoViewModel, TakePhotoBindingBase>() {
    private var layoutRes: Int = R.layout.take_photo_fragment
    override val layoutId: Int
        get() = layoutRes
    override val screenName: String
        get() = "TakePhotoFragment"

    override fun render(state: ViewState) {
        when (state) {
            is TakePhotoState.ExerciseListViewState -> showBitmap(state.bitmap)
            is TakePhotoState.HeaderViewState ->  {
                // Only pages 0 and 1 exist; any other page hides both.
                setVisible(binding.takePhotoPage0ConstraintLayout, state.page == 0)
                setVisible(binding.takePhotoPage1ConstraintLayout, state.page == 1)
            }
        }
    }

    override fun onViewCreatedAction(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedAction(view, savedInstanceState)
        setToolbarVisible(true)
        // The value passed as rotation is 230 dp converted to pixels for this device.
        viewModel.setRotation(resourcesDpToPxInt(resources, 230))
        // Photo data is set before program data, and setting it also shows page 0.
        dispatchAction(
            TakePhotoIntent.PhotoEntityDataIntent(
                arguments?.getParcelable("data")
            )
        )
        dispatchAction(
            TakePhotoIntent.ProgramDataIntent(
                arguments?.getParcelable("DATA_PROGRAM")
            )
        )
    }

    override fun onPause() {
        viewModel.closeScreen()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun showBitmap(bitmap: Bitmap) {
        binding.modernCirclePhotoFullView.setImageBitmap(bitmap)
    }

    override fun onBitmapCaptured(bm: Bitmap) {
        dispatchAction(TakePhotoIntent.LastBitmapIntent(bm))
    }

    /**
     * Each polygon sent to this callback replaces the one kept in the view model.
     */
    override fun getPolygonCallback(): (Triple<Float, Float, Float>) -> Unit = {
        dispatchAction(TakePhotoIntent.LastPolygonIntent(it))
    }

    override fun provideViewModel(): TakePhotoViewModel {
        return obtainViewModel(TakePhotoViewModel::class.java)
    }

    companion object {
        fun newInstance(data: Parcelable?, programData: ProgramData?): TakePhotoFragment {
            return TakePhotoFragment().apply {
                // These keys must match the ones read in onViewCreatedAction.
                arguments = bundleOf(
                    "data" to data,
                    "DATA_PROGRAM" to programData
                )
            }
        }
    }
}
