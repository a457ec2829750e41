/*
 * Shows today's photo in its own frame and the earlier photos in a swipeable carousel, and turns
 * delete taps into intents for the view model. handleEvent receives a PageState and splits the
 * photos by whether their date string equals today's formatted date. It then calls showPhotos,
 * which builds a new carousel adapter on each state and restores the carousel position kept in the
 * view model. The page-change callback writes the position back, so the last viewed index survives
 * reloads. A photoSaved flag from the shared view model triggers a reload after a new photo is
 * saved.
 */
package com.pelneren.faceyoga.ui.screens.historyphoto

import adapters.PhotoCarouselAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.dialogs.DialogDelete
import com.pelneren.faceyoga.ui.dialogs.DialogDeleteState
import menu.MenuFragment
import app.databinding.HistoryPhotoBinding
import app.date.formatSafely
import app.data.entity.PhotoEntity
import java.util.Calendar

class HistoryPhotoFragment : BackgroundAudioFragment<HistoryPhotoViewModel,
    HistoryPhotoBinding>(),MenuFragment {
    override val screenName = "HistoryPhotoFragment"

    /**
     * Saves each newly selected carousel page in the view model, so the position outlives the
     * adapter that showPhotos replaces on every state.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setCurrentPosition(position)
        }
    }

    companion object {
        fun newInstance(): HistoryPhotoFragment {
            return HistoryPhotoFragment()
        }
    }

    override fun provideViewModel() = createViewModel(HistoryPhotoViewModel::class.java)
    override val menuItemId = R.id.navigation_courses
    override val layoutId = R.layout.fragment_history

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Deletes today's photo: confirming the dialog sends DeleteCurrentIntent, which deletes by
        // today's date and then reloads.
        binding.deleteCurrentPhotoTextView.setOnClickListener {
            DialogDelete.show(
                activity = requireActivity(),
                parcelable = DialogDeleteState.DataDialogDelete(
                    getString(R.string.titleDelete),
                    getString(R.string.messageCurrentPhotoDelete),
                ) {
                    handleAppIntent(PhotoIntent.DeleteCurrentIntent)
                }
            )

        }
        // Paired with dismissDialog at the end of showPhotos, which runs once the first page state
        // arrives.
        showDialog()
        sharedViewModel.photoSaved.observe(viewLifecycleOwner) {
            // Only a true value triggers a reload; false or null does nothing.
            if (it == true) {
                handleAppIntent(PhotoIntent.ReloadIntent)
            }
        }
    }

    override fun onPause() {
        pelneRen.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is PhotoHistoryState.PageState -> {
                // Today's photo is shown separately from the earlier ones
                val currentDate = Calendar.getInstance().time.formatSafely()
                // Today's photo is matched by comparing formatted date strings, so the date format
                // used when saving must match this one.
                val photoItem = state.photoEntities.find {
                    it.datePhotoString == currentDate
                }
                photoItem?.let {
                    binding.photoCurrentImageView.setImageBitmap(photoItem.bitmapPhoto)
                }

                val photoEntities = state.photoEntities
                val photos =
                    photoEntities.filter { it.datePhotoString != Calendar.getInstance().time.formatSafely() }
                showPhotos(photos, viewModel.getCurrentPosition())
                // Exactly one of the take-new-photo prompt and today's frame is visible, depending
                // on whether a photo dated today was found.
                binding.takeNewPhotoView.setVisible(photoItem == null)
                binding.currentFrameLayout.setVisible(photoItem != null)
                binding.page0ConstraintLayout.setVisible(false)
                binding.page1ConstraintLayout.setVisible(true)
            }

        }
    }

    fun showPhotos(list: List<PhotoEntity>, position: Int) {
        binding.havePreviousTextView.setVisible(list.isEmpty())
        binding.resultCarouselView.setVisible(list.isNotEmpty())
        binding.resultCarouselView.apply {
            // Offset is one sixth of the screen width, rounded to the nearest pixel by adding 0.5
            // before toInt; for example, 1080 / 6 = 180, plus 0.5 gives 180.5, which becomes 180.
            setPreviewOffset((resources.displayMetrics.widthPixels / 6f + 0.5f).toInt())
            // Unregistering first keeps repeated showPhotos calls from stacking the same callback,
            // which would report each page change more than once.
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager2.registerOnPageChangeCallback(pageChangeCallback)
            val adapter = PhotoCarouselAdapter()
            adapter.setItems(list)
            // The tapped entity reaches the view model inside OnDeletePhotoTextView, which deletes
            // it by its date string.
            adapter.setOnDeleteListener {
                DialogDelete.show(
                    activity = requireActivity(),
                    parcelable = DialogDeleteState.DataDialogDelete(
                        getString(R.string.titleDelete),
                        getString(R.string.messagePhotoDelete),
                    ) {
                        handleAppIntent(PhotoIntent.OnDeletePhotoTextView(it))
                    }
                )
            }
            setAdapter(adapter)
            dismissDialog()
        }
        // Keep the stored position within the new list
        if (position >= list.size) {
            viewModel.setCurrentPosition(maxOf(list.size - 1, 0))
            binding.resultCarouselView.setCurrentPosition(viewModel.getCurrentPosition())
        } else {
            binding.resultCarouselView.setCurrentPosition(position)
        }
    }
}
