/*
 * Runs a timed exercise screen: a five-second countdown, then a media clip plus optional
 * per-exercise audio, with progress and button state driven from view-model states. handleEvent
 * receives states from the view model, and user clicks come back as OnClickState to handleClick.
 * The countdown's end callback is what loads the clip, and the loaded MediaPlayer is stored in
 * mediaPlayer. Pause, resume, dialog-close and the shared secondTick all act through that one
 * player. Lifecycle callbacks pause or resume playback, toggle banner auto-refresh, and cancel the
 * countdown so its end callback never touches a destroyed view.
 */
package com.pelneren.faceyoga.ui.screens.everyday

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import ui.base.BaseActivity
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import androidx.core.animation.doOnEnd
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.applovin.mediation.ads.MaxAdView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise
import app.databinding.EverydayFragmentBinding
import app.zalletix.BaseFragment
import billing.ViewState

class EverydayNotVideoFragment : BaseFragment<EverydayViewModel,  EverydayFragmentBinding>() {

    override fun provideViewModel(): EverydayViewModel = createViewModel(EverydayViewModel::class.java)

    private var mediaPlayer: MediaPlayer? = null

    private var countdownAnimator: ObjectAnimator? = null

    override val layoutId: Int = R.layout.everyday_not_video_fragment

    override val screenName: String = "EverydayNotVideoFragment"

    /**
     * ObjectAnimator finds this setter by the property name "timerStart" while running, so
     * renaming it breaks the countdown. The countdown feeds values from 100 down to 0. Values of 2
     * or less are ignored. The second argument is progress / 20 in integer division, so 100 gives
     * 5, 59 gives 2 and 19 gives 0.
     */
    @Keep
    fun setTimerStart(progress: Int) {
        if (progress > 2 && isVisible) {
            binding.circularProgress.setProgress(progress.toFloat(), progress / 20, true)
        }
    }

    override fun handleEvent(state: ViewState) {
        when (state) {

            is EverydayViewState.CurrentExerciseDataState -> {
                binding.leftImage.setVisible(true)
                // The sound buttons appear only when the exercise has audio.
                binding.playButton.setVisible(state.currentExerciseData.audio != null)
                binding.pauseButton.setVisible(state.currentExerciseData.audio != null)
                state.currentExerciseData.audio?.let {
                    // Any earlier sound is released before a new one starts. On the first play
                    // (playCount 0) audio starts at once; otherwise it waits five seconds.
                    releaseSound()
                    val time: Int = preferences.playCount
                    if (time == 0) {
                        soundStart(it)
                    } else {
                        binding.videoView.postDelayed({
                            // the fragment may already be hidden when the delay ends
                            if (isVisible) {
                                soundStart(it)
                            }
                        }, 5_000L)
                    }
                }
                // With no points data, an empty list and false are passed.
                setProgressPoints(state.currentExerciseData.pointsData?.let { it.points to it.centered } ?: (emptyList<Int>() to false))
                binding.titleText.text = state.currentExerciseData.name
            }

            is EverydayViewState.PrevVisibleState -> {
                binding.leftButton.setVisible(state.visible)
            }

            is EverydayViewState.NextVisibleState -> {
                binding.rightButton.setVisible(state.visible)
            }

            is EverydayViewState.BindPlayer -> {
                startTimer()
            }

            is EverydayViewState.OnClickState -> {
                handleClick(state)
            }
        }
    }

    override fun onBitmap(bm: Bitmap) {
      // nothing to-do
    }

    override fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit {
        return NoOpFrameListener
    }

    private object NoOpFrameListener : (Triple<Float, Float, Float>) -> Unit {
        override fun invoke(p1: Triple<Float, Float, Float>) {
          // nothing to-do
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        requireActivity().setLightSystemBars(true)
        binding.gradientProgress.setProgress(0.0f, false)
        // Playback resumes after the exercise dialog closes, but only if the player is not already
        // playing. playVideo also restarts the sound.
        sharedViewModel.exerciseDialogClosed.observe(viewLifecycleOwner) { closed ->
            if (closed == true) {
                if (mediaPlayer?.isPlaying != true) {
                    playVideo()
                }
            }
        }
        sharedViewModel.soundEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.playButton.setImageResource(if (enabled) R.drawable.ic_sound_enabled else R.drawable.ic_sound_disabled)
            binding.pauseButton.setImageResource(if (enabled) R.drawable.ic_sound_enabled else R.drawable.ic_sound_disabled)
        }
        sharedViewModel.backgroundSoundEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.leftImage.setImageResource(
                if (enabled) {
                    R.drawable.ic_enabled_background_sound
                } else {
                    R.drawable.ic_disabled_background_sound
                })
            binding.rightImage.setImageResource(
                if (enabled) {
                    R.drawable.ic_enabled_background_sound
                } else {
                    R.drawable.ic_disabled_background_sound
                })
        }
        // On each tick while the clip plays, progress is a percentage of duration. For example,
        // duration 60000 ms gives frameTick 600, and position 30000 ms gives 50.5 after the 0.5
        // offset. The seek action reports whole seconds, here 30.
        sharedViewModel.secondTick.observe(viewLifecycleOwner) {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    val duration = it.duration
                    val frameTick = duration / 100.0f
                    val currentPosition = it.currentPosition
                    val progress = (currentPosition / frameTick) + 0.5f
                    binding.gradientProgress.setProgress(progress, false)
                    handleAppIntent(EverydayAction.SeekAction(currentPosition / 1000))
                }
            }
        }
    }

    private fun handleClick(action: EverydayViewState.OnClickState) {
        when(action.state) {
            "onNext" -> {
                (action.parcelable as? ExerciseData)?.timeOffset?.run {
                    mediaPlayer?.seekTo(this.toInt() * 1000)
                }
            }
            "onPrev" -> {
                (action.parcelable as? ExerciseData)?.timeOffset?.run {
                    mediaPlayer?.seekTo(this.toInt() * 1000)
                }
            }
            "onPlayImageView" -> {
                pauseVideo()
            }
            "onPauseImageView" -> {
                playVideo()
            }
            "onPrevInstructionTextView" -> {
                // Playback pauses and any open dialog is dismissed before the exercise dialog
                // opens, which is shown with -1 as its second argument.
                pauseVideo()
                dismissDialog()
                action.parcelable?.let {
                    V2BottomDialogExercise.show(requireActivity(), -1, it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Before the clip is prepared, mediaPlayer is null, so only the sound part of playVideo
        // can act.
        playVideo()
        requireActivity().setLightSystemBars(true)
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView startAutoRefresh")
            (it as MaxAdView).startAutoRefresh()
        }
    }

    private fun pauseVideo() {
        mediaPlayer?.pause()
        pauseSound()
    }

    private fun playVideo() {
        mediaPlayer?.start()
        startSound()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, because cancelling an ObjectAnimator still ends it.
        // That would fire doOnEnd and run prepareVideo against a destroyed view.
        countdownAnimator?.apply {
            removeAllListeners()
            cancel()
        }
        countdownAnimator = null
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView stopAutoRefresh")
            (it as MaxAdView).stopAutoRefresh()
        }
        requireActivity().setLightSystemBars(false)
        super.onDestroyView()
    }

    private fun startTimer() {
        startCountdown()
    }

    private fun startCountdown() {
        binding.startBlockLayout.setVisible(true)
        // Animates the timerStart property from 100 to 0 over 5000 ms. Auto-cancel stops any other
        // animator running on the same target and property.
        val animator = ObjectAnimator.ofInt(this, "timerStart", 100, 0)
        animator.duration = 5000L
        animator.setAutoCancel(true)
        // Only when the countdown ends does the body appear and the clip begin loading, together
        // with the background music.
        animator.doOnEnd {
            binding.bodyLayout.setVisible(true)
            binding.startBlockLayout.setVisible(false)
            prepareVideo()
            startBackgroundMusic()
        }
        animator.start()
        countdownAnimator = animator
    }

    private fun prepareVideo() {
        // The loaded player sets the video height to 1.33 times 200 dp, rounded. At density 2 that
        // is 400 px, giving 532 px. It then plays the clip once without looping and reveals the
        // bottom navigation.
        val exoCallback: (MediaPlayer) -> Unit = { mp ->
            val heightDp = 200
            val heightPx = fragmentDpToPxInt(heightDp)
            val videoHeight = (heightPx * 1.33 + 0.5).toInt()
            val params = binding.videoView.layoutParams as FrameLayout.LayoutParams
            params.height = videoHeight
            binding.videoView.layoutParams = params
            mp.isLooping = false
            mediaPlayer = mp
            playVideo()
            binding.bottomNavLayout.setVisible(true)
        }
        // When setUrl invokes its trailing callback, the fragment sends FinishAction to the view
        // model.
        binding.videoView.setUrl("https://videos.example/everyday/play_720p.mp4", exoCallback) {
            handleAppIntent(EverydayAction.FinishAction)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its content arrives later through view-model
         * states.
         */
        fun newInstance(): EverydayNotVideoFragment {
            val fragment = EverydayNotVideoFragment()
            return fragment
        }
    }
}
