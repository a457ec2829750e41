/*
 * Lets the user choose between video and camera mode for a training and leaves the navigation to
 * VideoFormatViewModel. The program comes in as a Parcelable argument and reaches the view model
 * as a ProgramDataIntent during initView. Each mode tap must store the mode first and only then
 * send ModeSelectedIntent.
 */
package program

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import app.databinding.ProfileSetupBinding
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent
import com.pelneren.faceyoga.ui.screens.videoformat.VideoFormatViewModel
import videomode.VideoFormatIntent

/**
 * The video-mode chooser (Screens.programScreen). The chosen mode is stored, then the view model
 * opens the training of the given program in that mode, or the everyday session when no program
 * was given.
 */
class ProgramFragment : BackgroundAudioFragment<VideoFormatViewModel, ProfileSetupBinding>() {

    override val layoutId: Int = R.layout.fragment_video_format

    override val screenName: String = "VideoFormatFragment"

    override fun provideViewModel(): VideoFormatViewModel = createViewModel(VideoFormatViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        @Suppress("DEPRECATION")
        (arguments?.getParcelable<Parcelable>(DATA) as? ProgramData)?.let {
            handleAppIntent(TrainingProcessIntent.ProgramDataIntent(it))
        }
        view.findViewById<View>(R.id.videoModeTextView).setOnClickListener { selectMode(true) }
        view.findViewById<View>(R.id.cameraModeTextView).setOnClickListener { selectMode(false) }
    }

    private fun selectMode(isVideoMode: Boolean) {
        // 1 is stored for video mode and 0 for camera mode. This write must come before
        // ModeSelectedIntent, because the view model opens the screen for the mode already stored.
        viewModel.repository.setVideoFormat(if (isVideoMode) 1 else 0)
        handleAppIntent(VideoFormatIntent.ModeSelectedIntent)
    }

    /**
     * The screen reacts to no view state; the view model navigates by itself.
     */
    override fun handleEvent(state: ViewState) = Unit

    companion object {
        private const val DATA = "data"

        fun newInstance(programData: ProgramData?): ProgramFragment =
            ProgramFragment().apply { arguments = bundleOf(DATA to programData) }
    }
}
