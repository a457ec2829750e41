package com.pelneren.faceyoga.photo

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.navigation.Screens
import client.boonbon.boonbonsdk.dialog.DialogMessage
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.settings.settle
import com.pelneren.faceyoga.settings.startReturningUserController
import com.pelneren.faceyoga.settings.texts
import com.pelneren.faceyoga.settings.top
import com.pelneren.faceyoga.ui.dialogs.DialogDelete
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.historyphoto.HistoryPhotoFragment
import com.pelneren.faceyoga.ui.screens.takephoto.TakePhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import repository.DataRepository
import results.ResultDispatcher

/**
 * Photo progress. Nothing on the program's way opens these screens (the finish-day screen that
 * would has no fragment), so the tests open photo history by its route on the app's router; from
 * there the user's taps take over.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest : AppTest() {

    private val repository get() = GlobalContext.get().get<DataRepository>()

    private lateinit var app: ActivityController<RootActivity>

    private fun openHistory(): RootActivity {
        app = startReturningUserController()
        val root = app.get()
        GlobalContext.get().get<ResultDispatcher>().navigateTo(Screens.historyPhotoScreen())
        waitUntil { settle(); (root.top() as? HistoryPhotoFragment)?.bindingOrNull?.takeNewPhotoView?.hasOnClickListeners() == true }
        return root
    }

    /** Taps "take a photo"; the take-photo screen's camera gives its picture as it starts. */
    private fun takePhoto(root: RootActivity, faceBox: Triple<Float, Float, Float>?) {
        (root.top() as HistoryPhotoFragment).binding.takeNewPhotoView.performClick()
        waitUntil { root.supportFragmentManager.fragments.any { it is TakePhotoFragment } }
        val takePhoto = root.supportFragmentManager.fragments.filterIsInstance<TakePhotoFragment>().single()
        if (faceBox != null) {
            // What face mesh's renderer reports once it finds the face (the stand-in finds none).
            // The user leaves the app and comes back: the camera starts again and gives a picture.
            takePhoto.getZalleTixListener()(faceBox)
            app.pause().resume()
        }
    }

    @Test
    fun aPhotoWithoutAFaceShowsTheErrorDialog() {
        val root = openHistory()
        takePhoto(root, faceBox = null)
        waitUntil { root.supportFragmentManager.findFragmentByTag(DialogMessage::class.java.name)?.view != null }
        val dialog = root.supportFragmentManager.findFragmentByTag(DialogMessage::class.java.name) as DialogMessage
        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Something went wrong", "Could not take the photo. Please try again.")))
        assertTrue(repository.photos.isEmpty())
    }

    @Test
    fun aPhotoTakenIsSavedShownInHistoryAndDeleted() {
        val root = openHistory()
        takePhoto(root, faceBox = Triple(0.25f, 0.2f, 0.5f))
        // Today's photo shows in place of the take-photo prompt.
        waitUntil {
            settle()
            val binding = (root.top() as? HistoryPhotoFragment)?.bindingOrNull
            binding?.currentFrameLayout?.visibility == View.VISIBLE && binding.takeNewPhotoView.visibility == View.GONE
        }
        val history = root.top() as HistoryPhotoFragment
        assertEquals(1, repository.photos.size)

        history.binding.deleteCurrentPhotoTextView.performClick()
        waitUntil { root.supportFragmentManager.findFragmentByTag(DialogDelete::class.java.name)?.view != null }
        val delete = root.supportFragmentManager.findFragmentByTag(DialogDelete::class.java.name) as DialogDelete
        delete.binding.confirmTextView.performClick()
        waitUntil { history.binding.takeNewPhotoView.visibility == View.VISIBLE }
        assertTrue(repository.photos.isEmpty())
    }

    @Test
    fun thePhotoIsTheFaceBoxOfTheTurnedPicture() {
        val root = openHistory()
        takePhoto(root, faceBox = Triple(0.25f, 0.2f, 0.5f))
        waitUntil { repository.photos.isNotEmpty() }
        val photo = repository.photos.single().bitmapPhoto!!
        val size = (230 * root.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(size to size, photo.width to photo.height)

        // The camera's picture (w x h) has the mouth below the middle (y = 0.66 h); turned by 180
        // degrees and mirrored, it is above (y = 0.34 h), so it falls inside the box, which starts
        // at 0.2 h and is half the width tall.
        val metrics = root.resources.displayMetrics
        val w = metrics.widthPixels
        val h = metrics.heightPixels
        val mouthY = h - 1 - (h / 2f + h * 0.32f * 0.5f)
        val inPhoto = ((mouthY - 0.2f * h) / (0.5f * w) * size).toInt()
        assertEquals(Color.parseColor("#5A3E36"), photo.getPixel(size / 2, inPhoto) or 0xFF000000.toInt())
    }
}
